// Stand-in for AndroidX WorkManager's Data: c is the empty data.
package androidx.work;

public class i_2 {
    public static final i_2 c = new i_2();
}
