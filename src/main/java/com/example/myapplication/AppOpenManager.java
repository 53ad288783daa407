/*
 * Shows an app-open ad each time any activity resumes, subject to limits. It registers itself for
 * the lifecycle callbacks of every activity, and only onActivityResumed does any work. That method
 * calls show on the stored AppOpenAd only when all of these hold: splash mode is off, the consent
 * manager allows requests, the remove-ad preference is off, and more than 240000 ms have passed
 * since the last call. After each use the field is cleared and loadAd is called again, so at most
 * one loaded object is held at a time.
 */
package com.example.myapplication;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Compared against differences of System.currentTimeMillis, so 240000 ms is four minutes.
     */
    private static final long MIN_TIME_BETWEEN_ADS = 240000;
    private AppOpenAd appOpenAd = null;
    private final Application application;
    /**
     * Starting at zero lets the first qualifying resume pass the gap check, since the current time
     * minus 0 is far above 240000.
     */
    private long lastAdShownTime = 0;
    private boolean isSplashScreen = false;

    private Activity currentActivity;

    Prefs prefs;

    public AppOpenManager(Application application) {
        this.application = application;
        prefs = new Prefs(this.application);

        // The result arrives only through the load callback, so resumes that happen before onAdLoaded has
        // run find appOpenAd null and show nothing.
        this.application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    /**
     * onAdLoaded stores the delivered object and onAdFailedToLoad resets the field to null, so a failed load leaves
     * nothing to show until loadAd is called again.
     */
    public final void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
            application, // Use the application context
            application.getString(R.string.open),
            request,
            new AdLoadCallback<AppOpenAd>() {
                @Override
                public final void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;

                }

                @Override
                public final void onAdFailedToLoad(LoadAdError p0) {
                    appOpenAd = null;
                }
            }
        );
    }

    public final void setSplashScreen(boolean splashScreen) {
        isSplashScreen = splashScreen;
    }

    public final void setDisabled(boolean disabled) {
        isSplashScreen = disabled;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Set before the early return, so it always tracks the latest resumed activity even when
        // nothing is shown.
        currentActivity = activity;

        if (isSplashScreen || !GoogleMobileAdsConsentManager.getInstance(application).canRequestAds() || prefs.isRemoveAd()) return;

        long currentTime = System.currentTimeMillis();
        // Example: a last show at 1,000,000 ms and a resume at 1,200,000 gives 200000, which is
        // not above 240000, so nothing is shown; a resume at 1,250,000 gives 250000, which passes.
        if (appOpenAd != null && currentActivity != null && currentTime - lastAdShownTime > MIN_TIME_BETWEEN_ADS) {
            appOpenAd.show(currentActivity);
            lastAdShownTime = currentTime;
            // Cleared before reloading so the same ad is never shown twice; onAdLoaded refills it
            // when the new load succeeds.
            appOpenAd = null;
            loadAd();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
