// Stand-in for the Analytics service: its preferences, logger, event logger, config and session data.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementService {
    public final MeasurementPrefs prefs;
    public final MeasurementLogger logger;
    public final EventLogger eventLogger;
    public final MeasurementConfig config;
    public boolean enabled = true;
    private final Map<String, Object> sessionData = new HashMap<>();

    public MeasurementService(MeasurementPrefs prefs, MeasurementLogger logger, EventLogger eventLogger, MeasurementConfig config) {
        this.prefs = prefs;
        this.logger = logger;
        this.eventLogger = eventLogger;
        this.config = config;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, Object> getSessionData() {
        return sessionData;
    }

    public static void checkPrefs(MeasurementPrefs prefs) {
        check(prefs);
    }

    public static void checkLogger(MeasurementLogger logger) {
        check(logger);
    }

    public static void checkEventLogger(EventLogger eventLogger) {
        check(eventLogger);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
