// Stand-in for AndroidX WorkManager's Constraints: a network type, four booleans, two delays and the content triggers.
package androidx.work;

public class Constraints {
    public NetworkType a = NetworkType.NOT_REQUIRED;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f = -1L;
    public long g = -1L;
    public ContentUriTriggers h = new ContentUriTriggers();
}
