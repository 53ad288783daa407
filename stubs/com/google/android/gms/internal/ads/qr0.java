// Stand-in for the ads signal fetchers: kind 0 the device id from the collector's context, kind 1 the web-view token.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;
import java.util.concurrent.Callable;

public final class qr0 implements Callable<Object> {
    public final Object a;
    public final int b;

    public qr0(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        android.support.v4.media.e_2 collector = (android.support.v4.media.e_2) a;
        if (b == 0) {
            Context context = (Context) collector.context;
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            boolean optOut = Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) != 0;
            return new m6_2(id == null ? "" : id, id == null ? 1 : 3, optOut, "");
        }
        return new m6_2("", 1, false, ((mr0) collector.loadedFactories).a);
    }
}
