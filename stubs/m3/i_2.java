// Stand-in for datatransport's TransportContext: backend name a and priority b; c() gives a copy with another priority.
package m3;

public class i_2 {
    public final String a;
    public final j3.c_2 b;

    public i_2(String a, j3.c_2 b) {
        this.a = a;
        this.b = b;
    }

    public i_2 c(j3.c_2 priority) {
        return new i_2(a, priority);
    }
}
