// Stand-in for the handler compat helper: an asynchronous handler on the given looper.
package l1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
