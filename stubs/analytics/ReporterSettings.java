// Stand-in for the analytics reporter's settings: the app id.
package analytics;

public final class ReporterSettings {
    public final String id;

    public ReporterSettings(String id) {
        this.id = id;
    }
}
