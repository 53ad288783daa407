// Stand-in for the ads SDK's shrunken service singleton A with its settings g.
package g6;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final AdsSettings g = new AdsSettings();
}
