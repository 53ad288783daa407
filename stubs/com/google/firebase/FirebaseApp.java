// Stand-in for FirebaseApp: getInstance, checkNotDeleted, and its component runtime whose get(type) gets a component (Crashlytics).
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public void checkNotDeleted() {
    }

    public static final class ComponentRuntime {
        private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

        public <T> T get(Class<T> type) {
            return type.isInstance(crashlytics) ? type.cast(crashlytics) : null;
        }
    }
}
