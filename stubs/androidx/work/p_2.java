// Stand-in for AndroidX WorkManager's Result.Success, made with its output data.
package androidx.work;

public class p_2 extends q_2 {
    public p_2(i_2 output) {
    }
}
