package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.CookieManager;

import com.example.myapplication.database.AppDatabase;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the friend sync (FriendSyncTask through Functions) and its end on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendSyncTest {
    /** Records what the sync reports. */
    static class Done implements IOnGetFriendDone {
        String progress = "";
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

    private static Done sync() {
        Application app = RuntimeEnvironment.getApplication();
        Functions functions = new Functions(app);
        AppDatabase db = AppDatabase.getInstance(app);
        Done done = new Done();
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
        MainScreenTest.await(activity::isFinishing);
        assertEquals("There is an error, pls check your account and login again", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
