// Stand-in for AndroidX LifecycleRegistry of the process: addObserver; start/stop follow the app's activities.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleRegistry {
    private final LifecycleOwner owner;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The observer is the Application (the only one the app adds): its activities tell when the process starts and stops. */
    public void addObserver(DefaultLifecycleObserver observer) {
        ((Application) observer).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    observer.onStart(owner);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    observer.onStop(owner);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
