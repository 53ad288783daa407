// Stand-in for the ads SDK's AppOpenAd: load delivers one at once (on the main looper); show displays nothing visible.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    public static int shown;

    @SuppressWarnings("unchecked")
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void show(Activity activity) {
        shown++;
    }
}
