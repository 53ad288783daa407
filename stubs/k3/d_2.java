// Stand-in for the datatransport CCT backend: the body encoder and the read timeout in ms.
package k3;

public final class d_2 {
    public final a_2 a;
    public final int g;

    public d_2(a_2 a, int g) {
        this.a = a;
        this.g = g;
    }
}
