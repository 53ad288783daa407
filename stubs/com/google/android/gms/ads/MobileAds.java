// Stand-in for the Google Mobile Ads SDK entry point: initialisation completes at once; the request configuration is kept.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration(java.util.Collections.emptyList());

    public static void a(Context context, f6.c_2 listener) {
        listener.a();
    }

    public static void b(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
