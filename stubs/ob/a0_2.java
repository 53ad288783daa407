// Stand-in for datatransport's Logging helper: tagged "TRuntime." log lines.
package ob;

import android.util.Log;

public final class a0_2 {
    public static void i(String tag, String message, Throwable error) {
        // No truncation here, while datatransport shortens tags to 23 characters below API 26.
        String full = "TRuntime.".concat(tag);
        if (Log.isLoggable(full, Log.ERROR)) {
            Log.e(full, message, error);
        }
    }

    public static void g(Object arg, String tag, String format) {
        String full = "TRuntime.".concat(tag);
        if (Log.isLoggable(full, Log.DEBUG)) {
            Log.d(full, String.format(format, arg));
        }
    }
}
