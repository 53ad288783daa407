// Stand-in for the Crashlytics log task: writes one message, stamped with its time since start, to the controller's log.
package h9;

import android.util.Log;

public final class k_2 implements Runnable {
    private final m_2 controller;
    private final long timestamp;
    private final String message;

    public k_2(m_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(timestamp + " " + message);
        Log.i("Crashlytics", timestamp + " " + message);
    }
}
