// Stand-in for Analytics' event logger: keeps the user properties and events it is given.
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLogger {
    public final Map<String, Object> properties = new HashMap<>();
    public final List<Bundle> events = new ArrayList<>();

    public void setProperty(long timestamp, Object value, String origin, String name) {
        properties.put(name, value);
    }

    /** Records the event as its params plus name (_en), origin (_o) and time (_et). */
    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        Bundle event = new Bundle(params);
        event.putString("_en", name);
        event.putString("_o", origin);
        event.putLong("_et", timestamp);
        events.add(event);
    }
}
