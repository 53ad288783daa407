// Stand-in for one Analytics log level: writes messages at its priority.
package measurement;

import android.util.Log;

public final class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }
}
