/*
 * Tests how the background sync is scheduled with WorkManager. MyApplication.scheduleFrequentSync
 * reads the "freqKey" preference and enqueues one unique periodic request, "myWorking", for
 * MyWorker with a connected-network constraint. The Settings screen schedules that request when it
 * stops and cancels it when it starts again, and a boot broadcast also schedules it. WorkManager
 * applies calls on its task thread, so each check calls flush first.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Writing to the default shared preferences file means scheduleFrequentSync and Settings read
     * the values the tests put here.
     */
    private final SharedPreferences prefs = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
    private final WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);

    /** Lets the WorkManager's task thread finish what it was handed. */
    private Map<String, PeriodicWorkRequest> flush() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch task is queued behind earlier work on the same task thread. Once it runs,
        // every enqueue or cancel made before it has been applied.
        workManager.getWorkTaskExecutor().executeOnTaskThread(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return workManager.getRequests();
    }

    private long scheduledMinutes(String freq) throws InterruptedException {
        prefs.edit().putString("freqKey", freq).commit();
        MyApplication.scheduleFrequentSync(context, prefs);
        Map<String, PeriodicWorkRequest> requests = flush();
        assertEquals(1, requests.size());
        PeriodicWorkRequest request = requests.get("myWorking");
        assertEquals(MyWorker.class, request.workerClass);
        assertEquals(NetworkType.CONNECTED, request.constraints.a);
        // Cancelling after each read leaves no request behind, so the size check of 1 holds for
        // the next frequency.
        workManager.cancelAllWork();
        return TimeUnit.MILLISECONDS.toMinutes(request.intervalMillis);
    }

    @Test
    public void frequencyMapsToOneUniquePeriodicRequest() throws Exception {
        // The stored values are codes, not one rule: "1" means an hour, "2" means twelve hours and
        // "8" means fifteen minutes.
        assertEquals(60, scheduledMinutes("1"));
        assertEquals(30, scheduledMinutes("30"));
        assertEquals(12 * 60, scheduledMinutes("2"));
        assertEquals(6 * 60, scheduledMinutes("4"));
        assertEquals(15, scheduledMinutes("8"));

        // The unique work is kept: scheduling again leaves the first request in place.
        prefs.edit().putString("freqKey", "1").commit();
        MyApplication.scheduleFrequentSync(context, prefs);
        PeriodicWorkRequest first = flush().get("myWorking");
        prefs.edit().putString("freqKey", "2").commit();
        MyApplication.scheduleFrequentSync(context, prefs);
        // The second call keeps the existing request, so the interval stays at 60 minutes rather
        // than changing to 12 hours.
        assertEquals(first, flush().get("myWorking"));
    }

    @Test
    public void backgroundSchedulesTheWorkerWhichRunsEachPeriodAndForegroundCancelsIt() throws Exception {
        prefs.edit().putString("freqKey", "4").commit();
        ActivityController<Settings> screen = Robolectric.buildActivity(Settings.class).setup();
        assertTrue(flush().isEmpty());

        screen.pause().stop();
        assertEquals(6 * 60, TimeUnit.MILLISECONDS.toMinutes(flush().get("myWorking").intervalMillis));

        // One minute short of the six-hour period nothing has run. The next minute brings the
        // first run, and six more hours bring the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6).minusMinutes(1));
        flush();
        assertEquals(0, workerRuns());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        flush();
        assertEquals(1, workerRuns());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(6));
        flush();
        assertEquals(2, workerRuns());

        screen.start();
        // Starting the screen again cancels the work, so twelve more idle hours add no run.
        assertTrue(flush().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12));
        flush();
        assertEquals(2, workerRuns());
    }

    @Test
    public void bootBroadcastSchedulesWithTheCurrentSetting() throws Exception {
        prefs.edit().putString("freqKey", "2").commit();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the broadcast to its receiver, which schedules with the stored "2",
        // giving a 12-hour interval.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12 * 60, TimeUnit.MILLISECONDS.toMinutes(flush().get("myWorking").intervalMillis));
    }

    private static long workerRuns() {
        // Each worker run logs a "SyncLog" line starting with "worker called", so counting those
        // lines gives the number of runs.
        return ShadowLog.getLogsForTag("SyncLog").stream().filter(l -> l.msg.startsWith("worker called")).count();
    }
}
