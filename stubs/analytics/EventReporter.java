// Stand-in for the process-wide analytics helper: its reporter client and settings.
package analytics;

import com.google.android.gms.internal.ads.pq;

public final class EventReporter {
    public static EventReporter instance;
    public final pq client;
    public final ReporterSettings settings;

    public EventReporter(pq client, ReporterSettings settings) {
        this.client = client;
        this.settings = settings;
    }
}
