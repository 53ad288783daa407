// Stand-in for AndroidX WorkManager's Data: EMPTY is the empty data.
package androidx.work;

public class Data {
    public static final Data EMPTY = new Data();
}
