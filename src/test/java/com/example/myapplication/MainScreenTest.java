/*
 * Tests the card menu, the signed-in main screen with its drawer and buttons, and the change
 * notification. openMain sets up what the main screen reads at start: session cookies for user
 * 100, a stored display name, two friends and two history rows. It then waits, because the list
 * and the name fill in asynchronously. await and signIn are static so the sign-in tests can reuse
 * them.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.Friend;
import com.example.myapplication.database.FullHistoryList;
import com.example.myapplication.database.History;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The menu, the main screen, its drawer and buttons, the notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenTest {
    /**
     * Each of up to 200 rounds advances the looper clock by 10 ms and sleeps 10 ms of real time,
     * so background threads get time to post back; the final assertion fails if the condition
     * never became true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void signIn(String id) {
        // c_user carries the user id that getCurrentUser later reports, and xs the session value;
        // both must be present for a signed-in session.
        CookieManager.getInstance().setCookie("https://www.facebook.com", "c_user=" + id);
        CookieManager.getInstance().setCookie("https://www.facebook.com", "xs=secret");
    }

    private static History history(long to, Friend... added) {
        // A history row covering the minute before to; its stored payload is the Gson JSON of a
        // FullHistoryList with the given added friends and no removed ones.
        return new History(to - 60000, to, new Gson().toJson(new FullHistoryList(Arrays.asList(added), Collections.emptyList())));
    }

    /** A signed-in user with two stored friends and two history rows, oldest stored first. */
    private MainActivity openMain() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        signIn("100");
        new Functions(app).putPreference("100name", "Mai Anh");
        AppDatabase db = AppDatabase.getInstance(app);
        db.friendDAO().insert(new Friend("1", "Ann", ""));
        db.friendDAO().insert(new Friend("2", "Bob", ""));
        // Storing the older row first means a newest-first result must come from sorting, not from
        // insertion order.
        db.historyDAO().insert(history(1_000_000, new Friend("1", "Ann", "")));
        db.historyDAO().insert(history(2_000_000, new Friend("2", "Bob", "")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.recyclerView.getChildCount() == 2 && activity.nameTv.getText().length() > 0);
        return activity;
    }

    private static void tapDrawerItem(MainActivity activity, String title) {
        ViewGroup nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < nav.getChildCount(); i++) {
            View row = nav.getChildAt(i);
            // contentEquals compares the whole title, so only the item with exactly this text is
            // clicked.
            if (row instanceof TextView && title.contentEquals(((TextView) row).getText())) row.performClick();
        }
        // Idling lets the posted effects of the click, such as closing the drawer and launches,
        // run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuShowsFiveCardsAndCardZeroOpensTheMainScreen() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.recyclerView);
        assertEquals(5, list.getChildCount());
        assertEquals(View.GONE, menu.findViewById(R.id.gp).getVisibility());
        assertEquals("Ranking Friends", ((TextView) list.getChildAt(4).findViewById(R.id.text)).getText().toString());
        list.getChildAt(0).findViewById(R.id.card).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(3).findViewById(R.id.card).performClick();
        // Card 3 opens a view intent on a store listing URI instead of starting an in-app screen.
        assertEquals("https://play.google.com/store/apps/details?id=vn.del.msg.free", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void mainScreenShowsUserCountAndHistoryNewestFirst() throws InterruptedException {
        MainActivity activity = openMain();
        assertEquals("Mai Anh", activity.nameTv.getText().toString());
        assertEquals("2 friends", activity.tvNumFriend.getText().toString());
        // historyList is sorted by toLong in descending order, so the row stored second comes
        // first.
        assertEquals(2_000_000, activity.historyList.get(0).toLong);
        assertEquals(View.GONE, activity.tvHistory.getVisibility());
        assertEquals(View.GONE, activity.btnLogin.getVisibility());
    }

    @Test
    public void drawerItemsShareLogoutAndClose() throws InterruptedException {
        MainActivity activity = openMain();
        View nav = activity.findViewById(R.id.nav_view);
        assertEquals(View.GONE, nav.getVisibility());
        ((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(nav);
        // Share opens a chooser, records the shared flag (which moves the history lock by one
        // row), and closes the drawer.
        tapDrawerItem(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(new Prefs(activity).isShared());
        assertEquals(View.GONE, nav.getVisibility());

        tapDrawerItem(activity, "Friend ranking");
        assertEquals("https://play.google.com/store/apps/details?id=vn.unfriend.ranking.free", shadowOf(activity).getNextStartedActivity().getDataString());
        // Log out opens login, finishes this screen and clears the friend and history tables; the
        // clearing finishes later, so the test waits on the friend table before checking history.
        tapDrawerItem(activity, "Log out");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        await(() -> AppDatabase.getInstance(activity).friendDAO().getAllIds().isEmpty());
        assertTrue(AppDatabase.getInstance(activity).historyDAO().getAll().isEmpty());
    }

    @Test
    public void buttonsOpenHistorySettingsAndTheProfile() throws InterruptedException {
        MainActivity activity = openMain();
        activity.findViewById(R.id.showHistory).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // The More screen receives both history rows under historyList.
        assertEquals(2, more.getParcelableArrayListExtra("historyList").size());
        shadowOf(Looper.getMainLooper()).idle();
        activity.settings.performClick();
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.dpView.performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals("https://m.facebook.com/profile.php?id=100", shadowOf(web).getLastLoadedUrl());
        // Binding and then unbinding again shows the fields and click listeners are ButterKnife
        // bindings: unbind nulls settings and removes the showHistory listener.
        butterknife.ButterKnife.bind(activity).unbind();
        assertEquals(null, activity.settings);
        assertEquals(false, activity.findViewById(R.id.showHistory).hasOnClickListeners());
    }

    @Test
    public void notificationOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The content intent given here becomes the notification's PendingIntent, whose saved
        // intent the shadow reads back below.
        MainActivity.showNotification(app, "Your friends has changed", "1 friend(s) added.", new Intent(app, MainActivity.class));
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Your friends has changed", shadowOf(notification).getContentTitle().toString());
        assertEquals("1 friend(s) added.", shadowOf(notification).getContentText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
