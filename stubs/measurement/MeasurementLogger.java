// Stand-in for Analytics' logger.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
}
