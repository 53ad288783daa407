// Stand-in for the ads SDK's shrunken client singleton: d, whose flag reader is c.
package h6;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final FlagReader c = new FlagReader();
}
