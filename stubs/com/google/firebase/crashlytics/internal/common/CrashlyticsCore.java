// Stand-in for the Crashlytics core: its start time and its controller.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashlyticsController controller = new CrashlyticsController();
}
