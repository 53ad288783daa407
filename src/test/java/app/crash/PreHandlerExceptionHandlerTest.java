/*
 * Checks that handleUncaught passes no error on to the process-wide default uncaught-exception
 * handler under Robolectric. The test swaps in a handler that records every error and restores the
 * previous handler afterwards.
 */
package app.crash;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreHandlerExceptionHandlerTest {

    @Test
    public void forwardsNothingFromSdk28On() throws Exception {
        List<Throwable> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> seen.add(error));
        try {
            new PreHandlerExceptionHandler().handleUncaught(null, new IllegalStateException("boom"));
        } finally {
            // This is in finally so later tests get the original handler back even if
            // handleUncaught throws.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(seen.isEmpty());
    }
}
