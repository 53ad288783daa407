// Stand-in for an Analytics component: the service it belongs to, with its state checks.
package measurement;

public class MeasurementComponent {
    public final Object service;

    public MeasurementComponent(MeasurementService service) {
        this.service = service;
    }

    public void checkState() {
        if (service == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void checkReady() {
        if (((MeasurementService) service).prefs == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
