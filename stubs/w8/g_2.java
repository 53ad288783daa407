// Stand-in for FirebaseApp: b() is getInstance, a() checkNotDeleted, d the component registry whose a(type) gets a component (Crashlytics).
package w8;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final Components d = new Components();

    public static g_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public static final class Components {
        private final d9.e_2 crashlytics = new d9.e_2();

        public Object a(Class<?> type) {
            return type.isInstance(crashlytics) ? crashlytics : null;
        }
    }
}
