// Stand-in for Analytics' stored session state; a session expires after 30 minutes without activity.
package measurement;

import android.content.SharedPreferences;

public final class MeasurementPrefs {
    public static final long SESSION_TIMEOUT_MS = 1800000L;
    public final PrefEntry newSessionPending;
    public final PrefEntry lastActiveTime;
    public final PrefEntry sessionId;
    public final PrefEntry storedFfr;

    public MeasurementPrefs(SharedPreferences prefs) {
        newSessionPending = new PrefEntry(prefs, "start_new_session");
        lastActiveTime = new PrefEntry(prefs, "last_active_time");
        sessionId = new PrefEntry(prefs, "session_id");
        storedFfr = new PrefEntry(prefs, "stored_ffr");
    }

    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.getLong() > SESSION_TIMEOUT_MS;
    }
}
