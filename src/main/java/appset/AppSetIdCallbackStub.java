/*
 * Binder callback stub that keeps the TaskCompletionSource an AppSet ID request completes.
 * attachInterface registers it under the IAppSetIdCallback descriptor, so local interface lookups
 * return this object.
 */
package appset;

import tasks.TaskCompletionSource;

public final class AppSetIdCallbackStub extends AppSetIdCallbackBase {
    public final TaskCompletionSource callback;

    public AppSetIdCallbackStub(TaskCompletionSource callback) {
        super();
        this.callback = callback;
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

}
