// Stand-in for FirebaseCrashlytics: a is its core.
package d9;

public final class e_2 {
    public final h9.p_2 a = new h9.p_2();
}
