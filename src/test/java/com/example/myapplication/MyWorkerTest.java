/*
 * Checks how MyWorker turns a friend sync result into a notification. The sync is replaced by an
 * anonymous Functions that reports fixed counts from a background thread after 100 ms. The
 * backKey, friendKey and unfriendKey switches in the default shared preferences decide which parts
 * of the text appear, or whether a notice is posted at all.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.WorkerParameters;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<Notification> notifyAfterSync(int added, int removed) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Clears earlier notices so each call returns only what this sync posted.
        manager.cancelAll();
        MyWorker worker = new MyWorker(context, new WorkerParameters(UUID.randomUUID()));
        worker.functions = new Functions(context) {
            @Override
            public void loadFriendsAsync(IOnGetFriendDone cb) {
                // The callback comes from another thread after a delay, so doWork must wait for it
                // rather than return at once.
                new Thread(() -> {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                    }
                    cb.onProgress(10, added, removed);
                }).start();
            }
        };
        worker.doWork(); // returns once the load has reported back
        return shadowOf(manager).getAllNotifications();
    }

    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void notifiesTheChangesTheSwitchesAllow() {
        // No changes posts nothing; 2 added and 1 removed post one notice whose two sentences are
        // joined with no separator.
        assertEquals(0, notifyAfterSync(0, 0).size());
        List<Notification> shown = notifyAfterSync(2, 1);
        assertEquals(1, shown.size());
        assertEquals("Your friends has changed", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("2 friend(s) added.1 friend(s) removed.", text(shown.get(0)));
    }

    @Test
    public void switchesDropTheirPartOrEveryNotice() {
        // With friendKey off, the added part is dropped: 3 added and 1 removed show only the
        // removed sentence.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit().putBoolean("friendKey", false).commit();
        assertEquals("1 friend(s) removed.", text(notifyAfterSync(3, 1).get(0)));
        // With unfriendKey off, a sync that only removes friends has nothing left to report, so no
        // notice is posted.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit().putBoolean("friendKey", true)
                .putBoolean("unfriendKey", false).commit();
        assertEquals(0, notifyAfterSync(0, 4).size());
        // With backKey off, no notice is posted even though 5 added would pass friendKey.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit().putBoolean("backKey", false).commit();
        assertEquals(0, notifyAfterSync(5, 5).size());
    }
}
