// Stand-in for the ads analytics reporter: l tags an event with the app id and hands it to the callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class pq {
    public final List<Bundle> sent = new ArrayList<>();

    public static void l(Context context, String appId, Bundle event, lv callback) {
        event.putString("app_id", appId);
        event.putString("package", context.getPackageName());
        callback.a(event);
    }
}
