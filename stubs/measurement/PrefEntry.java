// Stand-in for one Analytics stored preference (boolean, long or string) under a key.
package measurement;

import android.content.SharedPreferences;

public final class PrefEntry {
    private final SharedPreferences prefs;
    private final String key;

    public PrefEntry(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public boolean getBoolean() {
        return prefs.getBoolean(key, false);
    }

    public void setBoolean(boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public long getLong() {
        return prefs.getLong(key, 0L);
    }

    public void setLong(long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString() {
        return prefs.getString(key, null);
    }
}
