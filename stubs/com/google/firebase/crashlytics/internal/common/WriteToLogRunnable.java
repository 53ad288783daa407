// Stand-in for the Crashlytics log task: writes one message, stamped with its time since start, to the controller's log.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public final class WriteToLogRunnable implements Runnable {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final String message;

    public WriteToLogRunnable(CrashlyticsController controller, long timestamp, String message) {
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
