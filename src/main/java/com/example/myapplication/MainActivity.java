/*
 * The main screen: the signed-in user's name, photo and friend count, the history of friend
 * changes (newest first), the sync buttons and the navigation drawer. The work runs through
 * helpers: NameAndPhotoLoader and BackgroundLoader (name and photo), TaskRunnable kinds 3, 4 and 5
 * (loading dialog, history read, history shown), DispatchRunnable kind 1 (screen refresh after a
 * sync), ActionRunnable kinds 0 and 1 (table wipe, error and logout), AppSetCallbackHandler
 * (drawer items).
 */
package com.example.myapplication;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.core.DispatchRunnable;
import app.dispatch.TaskRunnable;
import appset.AppSetCallbackHandler;
import butterknife.ButterKnife;

import com.example.myapplication.adapter.HistoryAdapter;
import com.example.myapplication.adapter.WebviewDialog;
import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.Friend;
import com.example.myapplication.database.FriendDAO;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Sets up the views and helpers in onCreate, then counts the stored friend ids off the main thread
 * and passes the count to DispatchRunnable kind 1 on the UI thread. That path hides the loading
 * dialog, shows the count and starts the name, photo and history loads. The sync buttons show the
 * loading dialog and start Functions.loadFriendsAsync with this activity as the callback.
 * onProgress reports the new count the same way, and onFriendsLoaded ends the sync through
 * ActionRunnable kind 1. historyList is replaced by the static showHistory and read by
 * showHistory(), which passes it on to MoreActivity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IOnGetFriendDone {
    /**
     * The same id is passed on every post, so all notifications share one channel.
     */
    private static final String CHANNEL_ID = "friend_changes";

    Button btnLogin;
    Button settings;
    TextView txtShare;
    RecyclerView recyclerView;
    TextView tvHistory;
    TextView nameTv;
    ImageView dpView;
    TextView tvNumFriend;
    Functions functions;
    WebviewDialog webviewDialog;
    AppDatabase db;
    Prefs prefs;
    LoadingDialog loadingDialog;
    HistoryAdapter historyAdapter;
    /**
     * Starts empty so showHistory() can pass a list before any history has loaded.
     */
    ArrayList<HistoryView> historyList = new ArrayList<>();

    /** Newest history entry first. */
    public static class MySort implements Comparator<HistoryView> {
        @Override
        public int compare(HistoryView a, HistoryView b) {
            // The arguments are swapped to sort in descending order. Long.compare avoids the
            // overflow a subtraction could cause. For example, entries with toLong 100 and 200
            // give Long.compare(200, 100) > 0, so 200 comes first.
            return Long.compare(b.toLong, a.toLong);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes after setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(R.string.navigation_drawer_open);
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(navView));
        nameTv = findViewById(R.id.nameTv);
        dpView = findViewById(R.id.dpView);
        tvNumFriend = findViewById(R.id.tvNumFriend);

        functions = new Functions(this);
        webviewDialog = new WebviewDialog(this);
        db = AppDatabase.getInstance(this);
        prefs = new Prefs(this);
        loadingDialog = new LoadingDialog(this);
        historyAdapter = new HistoryAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(historyAdapter);
        // AdsInitTask kind 0 is passed as the completion listener of the ads SDK start.
        MobileAds.initialize(this, new AdsInitTask(0));

        TextView warning = findViewById(R.id.warning);
        warning.setOnClickListener(new SwitchClickListener(1, this));
        // The warning is hidden once the remove-ad preference is set.
        warning.setVisibility(prefs.isRemoveAd() ? View.GONE : View.VISIBLE);

        User user = functions.getCurrentUser();
        // When no session is found, the sign-in button is shown and the photo gets no click
        // handler. Otherwise ItemClickListener keeps the user read here.
        btnLogin.setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user != null) {
            dpView.setOnClickListener(new ItemClickListener(this, 0, user));
        }
        // The database read runs on a new thread, and only the count goes back to the UI thread.
        // For example, 12 stored ids show "12 friends".
        new Thread(() -> runOnUiThread(new DispatchRunnable(this, db.friendDAO().getAllIds().size(), 1))).start();
    }

    /** The drawer's item handling is the menu callback's (AppSetCallbackHandler). */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new handler is made for each selection, with null as the first argument. Its return
        // value decides whether the item shows as selected.
        return new AppSetCallbackHandler(0, findViewById(R.id.nav_view)).onNavigationItemSelected(null, item);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // With the drawer open, back only closes the drawer and does not leave the screen.
        if (drawer.isDrawerOpen(findViewById(R.id.nav_view))) {
            drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /** TaskRunnable kind 3: the loading dialog shows while a sync runs. */
    public static void showLoadingDialog(MainActivity activity, LoadingDialog dialog) {
        // Stores the dialog that is shown, so a later hide() acts on that same dialog.
        activity.loadingDialog = dialog;
        dialog.show();
    }

    /** TaskRunnable kind 5: the history entries read by kind 4, newest first. */
    public static void showHistory(MainActivity activity, List list) {
        // Copies into a new list so the sort leaves the caller's list untouched. The adapter then
        // shares this copy with historyList.
        activity.historyList = new ArrayList<HistoryView>(list);
        Collections.sort(activity.historyList, new MySort());
        activity.historyAdapter.list = activity.historyList;
        activity.historyAdapter.notifyDataSetChanged();
        // The empty-history text shows only when there are no entries.
        activity.tvHistory.setVisibility(activity.historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** DispatchRunnable kind 1: shows the friend count, then reloads the name, photo and history. */
    public static void updateProfileAndFriends(MainActivity activity, int friendCount) {
        // Also runs for the first count from onCreate, when no sync has shown the dialog.
        activity.loadingDialog.hide();
        // The label is always plural, for example "1 friends".
        activity.tvNumFriend.setText(friendCount + " friends");
        new Thread(new NameAndPhotoLoader(activity)).start();
        new Thread(new TaskRunnable(activity, 4, activity.db.historyDAO())).start();
    }

    @Override
    public void onProgress(int oldCount, int added, int removed) {
        // The shown count is old plus added minus removed. For example, 10 + 3 - 1 gives 12.
        runOnUiThread(new DispatchRunnable(this, oldCount + added - removed, 1));
    }

    @Override
    public void onFriendsLoaded() {
        runOnUiThread(new ActionRunnable(1, this));
    }

    public void login() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing keeps back from the sign-in screen from returning to this screen.
        finish();
    }

    public void settings() {
        startActivity(new Intent(this, Settings.class));
    }

    public void txtShare() {
        shareApp();
    }

    public void btnRefresh() {
        // run() is called directly, so the dialog is shown before the sync thread starts.
        new TaskRunnable(this, 3, loadingDialog).run();
        functions.loadFriendsAsync(this);
    }

    /** Drops one stored friend, then syncs: the sync finds that friend added. */
    public void refreshWithLackFr() {
        new TaskRunnable(this, 3, loadingDialog).run();
        new Thread(() -> {
            FriendDAO friendDAO = db.friendDAO();
            List<String> ids = friendDAO.getAllIds();
            // With an empty table nothing is deleted. Otherwise the first id in DAO order is
            // dropped.
            if (!ids.isEmpty()) {
                friendDAO.deleteById(ids.get(0));
            }
            // The sync starts only after the delete, from the same thread, so it sees the table
            // without that friend.
            functions.loadFriendsAsync(this);
        }).start();
    }

    /** Stores a friend the account does not have, then syncs: the sync finds that friend removed. */
    public void refreshWithAddFr() {
        new TaskRunnable(this, 3, loadingDialog).run();
        new Thread(() -> {
            // The timestamp gives each test id its own value; the photo is left empty.
            db.friendDAO().insert(new Friend("test" + System.currentTimeMillis(), "Test friend", ""));
            functions.loadFriendsAsync(this);
        }).start();
    }

    /** Runs the background sync worker now, on the WorkManager's task executor. */
    public void testWorker() {
        Context app = getApplicationContext();
        // doWork runs on the WorkManager's task thread with a new random id, and its result is
        // dropped. The toast appears right away, not when the work ends.
        WorkManagerImpl.getInstance(app).getWorkTaskExecutor().executeOnTaskThread(() -> new MyWorker(app, new WorkerParameters(UUID.randomUUID())).doWork());
        Toast.makeText(this, "Sync worker started", Toast.LENGTH_SHORT).show();
    }

    public void showHistory() {
        Intent intent = new Intent(this, MoreActivity.class);
        // Sends the list as it stands, which is empty if no history has loaded yet.
        intent.putParcelableArrayListExtra("historyList", historyList);
        startActivity(intent);
    }

    /** Wipes the tables (ActionRunnable kind 0, off the main thread), ends the session, back to sign-in. */
    public void logout() {
        loadingDialog.hide();
        // The table wipe runs on its own thread and is not awaited. The cookies are cleared and
        // sign-in opens at once.
        new Thread(new ActionRunnable(0, this)).start();
        // clearSession removes every cookie of the web view, not only this site's.
        LoginWebviewDialog.clearSession();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Find out who unfriended you: https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, "Share via"));
        // The share is recorded as soon as the chooser opens, whether or not the user shares.
        prefs.markShared();
    }

    public void launchOrInstallApp(String packageName) {
        // Opens the Play Store only when the app could not be launched.
        if (!MainListAdapter.launchInstalledApp(this, packageName)) {
            MainListAdapter.openPlayStore(this, packageName);
        }
    }

    /** Posts a notification that opens intent when tapped. */
    public static void showNotification(Context context, String title, String text, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        // Notifications need a channel from Android O on; older versions build without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Friend changes", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each post replaces the extras of the
        // earlier pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(R.drawable.ic_stat_name).setContentTitle(title).setContentText(text)
                .setContentIntent(pendingIntent).setAutoCancel(true);
        // The fixed id 1 makes each new notification replace the previous one.
        manager.notify(1, builder.build());
    }

    /**
     * The name-and-photo step of MainActivity: reads the signed-in user's name and photo URL that the
     * last sync cached in the preferences (keys c_user + "name" and c_user + "dp") and hands them to
     * BackgroundLoader kind 0 on the UI thread.
     */
    public static final class NameAndPhotoLoader implements Runnable {
        final MainActivity mainActivity;

        public NameAndPhotoLoader(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void run() {
            User user = mainActivity.functions.getCurrentUser();
            if (user == null) {
                // Without a session, nothing is shown.
                return;
            }
            String name = mainActivity.functions.getPreference(user.c_user + "name");
            String dp = mainActivity.functions.getPreference(user.c_user + "dp");
            // The text "null" means nothing was cached. The numeric id then stands in for the name
            // and the photo is null, so c_user 123 with no cache shows "123".
            mainActivity.runOnUiThread(new BackgroundLoader(this, name.equals("null") ? user.c_user : name, dp.equals("null") ? null : dp, 0));
        }
    }
}
