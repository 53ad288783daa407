// Stand-in for a Play services continuation; kind 9 falls back to the App Set local ID when the API is unavailable.
package dispatch;

import appset.AppSetIdProvider;
import com.google.android.gms.common.api.ApiException;
import tasks.Task;

public final class MultiCallback {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object then(Task source) {
        if (kind != 9) {
            throw new IllegalArgumentException("kind " + kind);
        }
        Exception e = source.getException();
        if (source.succeeded() || !(e instanceof ApiException) || ((ApiException) e).getStatusCode() != 17) {
            return source;
        }
        return ((AppSetIdProvider) target).cache.getAppSetIdInfo();
    }
}
