// Stand-in for AndroidX WorkManager's Result.Success carrying its output data.
package androidx.work;

public class p_2 extends q_2 {
    public final i_2 output;

    public p_2(i_2 output) {
        this.output = output;
    }
}
