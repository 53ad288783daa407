// Stand-in for Firebase's forced sender: the transport h to flush.
package m9;

public class c_2 {
    public final Object h;

    public c_2(Object h) {
        this.h = h;
    }
}
