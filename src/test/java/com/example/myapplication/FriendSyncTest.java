/*
 * Runs the friend sync, FriendSyncTask over Functions with the friend and history DAOs, against
 * SocialServer. It checks what the sync stores and what it reports through IOnGetFriendDone, and
 * also how MainActivity's refresh button ends. A successful sync reports progress as current,
 * added and removed counts, and it writes a history row when the list differs from the stored one.
 * A missing session, a missing network or an error answer ends in a single onFriendsLoaded with no
 * progress. setUp clears the PreferencesManager singleton so each test starts without the instance
 * an earlier test left.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.webkit.CookieManager;

import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.Friend;
import com.example.myapplication.database.FullHistoryList;
import com.example.myapplication.database.History;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.SocialServer;

/** The friend sync (FriendSyncTask through Functions) and its end on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendSyncTest {
    /** Records what the sync reports. */
    static class Done implements IOnGetFriendDone {
        /**
         * Each onProgress call appends "current,added,removed " to this string, so "3,0,0 " means
         * exactly one call.
         */
        String progress = "";
        /**
         * Counts onFriendsLoaded calls; each failure test expects exactly one.
         */
        int loaded;

        @Override
        public void onProgress(int current, int added, int removed) {
            progress += current + "," + added + "," + removed + " ";
        }

        @Override
        public void onFriendsLoaded() {
            loaded++;
        }
    }

    @Before
    public void setUp() throws Exception {
        SocialServer.start();
        // The static INSTANCE field is set to null through reflection, so cached preferences from
        // an earlier test do not carry over.
        Field first = PreferencesManager.class.getDeclaredField("INSTANCE");
        first.setAccessible(true);
        first.set(null, null);
    }

    @Test
    public void firstSyncStoresAllThenALaterOneRecordsTheChange() throws Exception {
        SocialServer.signIn("100001");
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Threads that were alive before the sync are remembered, so the loop below waits only on
        // the pool threads the sync started.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // On the first sync all three friends are stored, nothing counts as added or removed, and
        // no history row is written.
        assertEquals("3,0,0 ", sync().progress);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (before.contains(thread) || !thread.getName().startsWith("pool-")) continue;
            thread.join(5000); // the sync's download executor ends with it
            assertFalse(thread.getName(), thread.isAlive());
        }
        assertEquals(3, db.friendDAO().getAllIds().size());
        assertEquals(0, db.historyDAO().getAll().size());
        assertEquals("Alex Rivera", new Functions(RuntimeEnvironment.getApplication()).getPreference("100001name"));

        // Against the stored list, the account gained Carl Diaz and lost Hana Ito.
        db.friendDAO().deleteById("200002");
        db.friendDAO().insert(new Friend("200004", "Hana Ito", ""));
        // The server still lists 200002 but not 200004, so one friend is added and one removed,
        // giving "3,1,1 ".
        assertEquals("3,1,1 ", sync().progress);
        List<History> rows = db.historyDAO().getAll();
        assertEquals(1, rows.size());
        FullHistoryList change = new Gson().fromJson(rows.get(0).getData(), FullHistoryList.class);
        assertEquals("Carl Diaz", change.getAdded().get(0).getName());
        assertEquals("Hana Ito", change.getRemoved().get(0).getName());
        // The removed friend is deleted from the friend table as well as recorded in history.
        assertEquals(null, db.friendDAO().getById("200004"));
    }

    @Test
    public void anErrorAnswerEndsInFriendsLoaded() {
        // The c_user and xs cookies make up the session; the "expired" xs value leads to an error
        // answer from the server.
        CookieManager.getInstance().setCookie("https://www.facebook.com", "c_user=100001");
        CookieManager.getInstance().setCookie("https://www.facebook.com", "xs=expired");
        Done done = sync();
        assertEquals(1, done.loaded);
        assertEquals("", done.progress);
    }

    @Test
    public void refreshShowsTheSyncedUserCountAndPhoto() throws Exception {
        SocialServer.signIn("100001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the first load's count text, and keeping the photo it showed, lets the later
        // checks tell the refresh's result apart from that first load.
        MainScreenTest.await(() -> activity.tvNumFriend.getText().length() > 0);
        Drawable before = activity.dpView.getDrawable();
        activity.findViewById(R.id.btnRefresh).performClick();
        MainScreenTest.await(() -> activity.tvNumFriend.getText().toString().equals("3 friends"));
        MainScreenTest.await(() -> activity.nameTv.getText().toString().equals("Alex Rivera") && activity.dpView.getDrawable() != before);
    }

    private static Done sync() {
        Application app = RuntimeEnvironment.getApplication();
        Functions functions = new Functions(app);
        AppDatabase db = AppDatabase.getInstance(app);
        Done done = new Done();
        // run() executes on the test thread, so the sync and its callbacks are finished by the
        // time sync returns.
        new FriendSyncTask(functions, done, new ArrayList(), db.friendDAO(), db.historyDAO()).run();
        return done;
    }

    @Test
    public void withoutSessionOrNetworkTheSyncEndsOnceInFriendsLoaded() {
        CookieManager.getInstance().removeAllCookies(null);
        Done noSession = sync();
        assertEquals(1, noSession.loaded);
        assertEquals("", noSession.progress);

        MainScreenTest.signIn("100");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Signed in but with no active network, the sync still ends in one onFriendsLoaded call.
        shadowOf(manager).setActiveNetworkInfo(null);
        Done offline = sync();
        assertEquals(1, offline.loaded);
        assertEquals("", offline.progress);
    }

    @Test
    public void refreshWithoutSessionShowsTheErrorAndLogsOut() throws InterruptedException {
        CookieManager.getInstance().removeAllCookies(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btnRefresh).performClick();
        // The activity finishes after showing the error toast, and the next activity it started is
        // LoginActivity.
        MainScreenTest.await(activity::isFinishing);
        assertEquals("There is an error, pls check your account and login again", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
