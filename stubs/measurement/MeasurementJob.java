// Stand-in for the Analytics background job handed to a measurement callback.
package measurement;

public class MeasurementJob {
}
