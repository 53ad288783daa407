// Stand-in for FirebaseCrashlytics: its core.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core = new CrashlyticsCore();
}
