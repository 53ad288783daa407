// Stand-in for ExoPlayer's Log helper.
package x5;

import android.util.Log;

/**
 * Unlike ExoPlayer's Log, there is no log-level filtering.
 */
public final class o_2 {
    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
