/*
 * Sets up process-wide state at startup and schedules the background sync. onCreate opens the
 * default preference file, registers this object as a process lifecycle observer, stores a WebView
 * user agent once, creates the AppOpenManager and starts MobileAds initialization. Each call to
 * onStop reschedules work through scheduleFrequentSync. That method maps the freqKey preference
 * to an interval and passes a single request named myWorking for the WorkManager instance.
 */
package com.example.myapplication;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class MyApplication extends Application implements DefaultLifecycleObserver {
    private SharedPreferences settingsPreferences;
    private AppOpenManager appOpenManager;

    public final AppOpenManager getAppOpenManager() {
        return this.appOpenManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the lifecycle registration below, so the observer callbacks never see
        // this field unset.
        settingsPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        // observe the process lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        PreferencesManager pm = PreferencesManager.getInstance(this);
        // The user agent is captured only while the stored value has length zero; later starts
        // reuse it instead of creating another WebView.
        if (pm.getUserAgent().length() == 0) {
            pm.setUserAgent(new WebView(this).getSettings().getUserAgentString());
        }
        // Created once per process in onCreate and exposed through getAppOpenManager.
        appOpenManager = new AppOpenManager(this);
        MobileAds.initialize(this, new AdsInitTask(2));
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(getApplicationContext());
        CancelWorkRunnable callback = CancelWorkRunnable.forAll(workManager);
        workManager.getWorkTaskExecutor().executeOnTaskThread(callback);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Reschedules every time this callback fires, so the freqKey value current at that moment
        // decides the interval.
        scheduleFrequentSync(getApplicationContext(), settingsPreferences);
    }


    public static void scheduleFrequentSync(Context context, SharedPreferences settingsPreferences) {
        PeriodicWorkRequest periodicRequest = null;
        // freqKey holds a string and defaults to "30". A value that is not a decimal integer makes
        // Integer.valueOf throw NumberFormatException, and any number other than 1, 30, 2 or 4
        // falls to the final branch.
        int frequency = Integer.valueOf(settingsPreferences.getString("freqKey", "30"));

        NetworkType connected = NetworkType.CONNECTED;
        NetworkType notRequired = NetworkType.NOT_REQUIRED;


        // Mapping traced: "1" gives 60 minutes, "30" gives 30 minutes, "2" gives 12 hours and "4"
        // gives 6 hours. Anything else, such as "8", gives 15 minutes, so the stored value is not
        // itself a count of hours.
        if (frequency == 1) {
            Log.d("SyncLog", "SCHUDLE FOR 60 MINUTES");
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MyWorker.class, 60, TimeUnit.MINUTES);
            ContentUriTriggers triggers = new ContentUriTriggers();
            // Every branch builds the same constraints. Only the last assignment to a (connected)
            // takes effect, with f and g left at -1L and h set to fresh ContentUriTriggers.
            Constraints constraints = new Constraints();
            constraints.a = notRequired;
            constraints.f = -1L;
            constraints.g = -1L;
            constraints.b = false;
            constraints.c = false;
            constraints.a = connected;
            constraints.d = false;
            constraints.e = false;
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;

            // build constraints and set it to builder
            periodicRequest = (PeriodicWorkRequest) builder.setConstraints(constraints).build();
        } else if (frequency == 30) {
            Log.d("SyncLog", "SCHUDLE FOR 30 MINUTES");
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MyWorker.class, 30, TimeUnit.MINUTES);
            ContentUriTriggers triggers = new ContentUriTriggers();
            Constraints constraints = new Constraints();
            constraints.a = notRequired;
            constraints.f = -1L;
            constraints.g = -1L;
            constraints.b = false;
            constraints.c = false;
            constraints.a = connected;
            constraints.d = false;
            constraints.e = false;
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;

            // build constraints and set it to builder
            periodicRequest = (PeriodicWorkRequest) builder.setConstraints(constraints).build();
        } else if (frequency == 2) {
            Log.d("SyncLog", "SCHUDLE FOR 12 hours");
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MyWorker.class, 12L, TimeUnit.HOURS);
            ContentUriTriggers triggers = new ContentUriTriggers();
            Constraints constraints = new Constraints();
            constraints.a = notRequired;
            constraints.f = -1L;
            constraints.g = -1L;
            constraints.b = false;
            constraints.c = false;
            constraints.a = connected;
            constraints.d = false;
            constraints.e = false;
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;

            // build constraints and set it to builder
            periodicRequest = (PeriodicWorkRequest) builder.setConstraints(constraints).build();
        } else if (frequency == 4) {
            Log.d("SyncLog", "SCHUDLE FOR 6 hours");
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MyWorker.class, 6, TimeUnit.HOURS);
            ContentUriTriggers triggers = new ContentUriTriggers();
            Constraints constraints = new Constraints();
            constraints.a = notRequired;
            constraints.f = -1L;
            constraints.g = -1L;
            constraints.b = false;
            constraints.c = false;
            constraints.a = connected;
            constraints.d = false;
            constraints.e = false;
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;

            // build constraints and set it to builder
            periodicRequest = (PeriodicWorkRequest) builder.setConstraints(constraints).build();
        } else {
            Log.d("SyncLog", "SCHUDLE FOR 15 MINUTES");
            WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(MyWorker.class, 15, TimeUnit.MINUTES);
            ContentUriTriggers triggers = new ContentUriTriggers();
            Constraints constraints = new Constraints();
            constraints.a = notRequired;
            constraints.f = -1L;
            constraints.g = -1L;
            constraints.b = false;
            constraints.c = false;
            constraints.a = connected;
            constraints.d = false;
            constraints.e = false;
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;

            // build constraints and set it to builder
            periodicRequest = (PeriodicWorkRequest) builder.setConstraints(constraints).build();
        }

        // Every path assigns periodicRequest, so the singleton list never holds null, and the name
        // myWorking is the same on every call.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        new WorkContinuationImpl(workManager, "myWorking", 2, Collections.singletonList(periodicRequest)).enqueue();
    }
}
