/*
 * Robolectric tests for the dashboard, the other-tools screen and the leave lists, run against
 * SocialServer with account 100001 signed in. The click helper performs a click, drains the main
 * looper and returns the next started intent. The open helper builds a LeaveList for a type, waits
 * for its loading thread and drains the looper. Tests check where each entry navigates and whether
 * an app or its store page is opened. They also check that list data is cached per account and
 * type, that sorting reorders the list and that the update button rebuilds it.
 */
package com.example.myapplication.mygrouppage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.example.myapplication.Functions;
import com.example.myapplication.MoreActivity;
import com.example.myapplication.OtherToolActivity;
import com.example.myapplication.R;
import com.example.myapplication.dashboard.DashBoardActivity;
import com.example.myapplication.grouppage.ListModel;
import com.example.myapplication.grouppage.Sort;
import com.example.myapplication.story.StoryExplorerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.SocialServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtherToolsTest {
    @Before
    public void signIn() throws Exception {
        SocialServer.start();
        // Cookies are removed before signIn, so each test starts from exactly the one account
        // signed in here.
        CookieManager.getInstance().removeAllCookies(null);
        SocialServer.signIn("100001");
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        // Click handlers may post work to the main looper; idling runs it so the started activity
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's getNextStartedActivity consumes the intent, so successive calls return
        // successive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dashboardIsReachedFromMoreAndOpensOtherTools() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Intent dashboard = click(more, more.findViewById(R.id.btnOtherTool));
        // The dashboard is built from the intent captured from MoreActivity, so any extras that
        // button adds reach the activity.
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        android.view.ViewGroup list = activity.findViewById(R.id.recyclerView);
        // Child 0 is a section header; child 1 opens OtherToolActivity and child 8 sends type 1.
        assertEquals("Tools", ((TextView) list.getChildAt(0).findViewById(R.id.group_title)).getText().toString());
        Intent next = click(activity, list.getChildAt(1));
        assertEquals(OtherToolActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, click(activity, list.getChildAt(8)).getIntExtra("type", -1));
    }

    @Test
    public void otherToolsLaunchAppsOrTheirStorePage() {
        OtherToolActivity activity = Robolectric.buildActivity(OtherToolActivity.class).setup().get();
        // With no app installed for that package, the button opens its store page by URL.
        assertEquals("https://play.google.com/store/apps/details?id=vn.del.msg.free",
                click(activity, activity.findViewById(R.id.btnDelMessage)).getDataString());
        ComponentName installed = new ComponentName("vn.del.msg.free", "vn.del.msg.free.Main");
        // Registering a launcher activity for the package with the shadow package manager makes
        // the same click start that activity directly.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(installed);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(installed, launcher);
        assertEquals(installed, click(activity, activity.findViewById(R.id.btnDelMessage)).getComponent());
        assertEquals(StoryExplorerActivity.class.getName(),
                click(activity, activity.findViewById(R.id.btnStoryExplorer)).getComponent().getClassName());
        // Unlike-page and leave-group send type 0 and type 1 respectively.
        assertEquals(0, click(activity, activity.findViewById(R.id.btnUnlikePage)).getIntExtra("type", -1));
        assertEquals(1, click(activity, activity.findViewById(R.id.btnLeaveGroup)).getIntExtra("type", -1));
    }

    private static LeaveList open(int type) throws InterruptedException {
        LeaveList list = Robolectric.buildActivity(LeaveList.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaveList.class).putExtra("type", type)).setup().get();
        // Waits up to 20 seconds for the background load, then idles the looper so results posted
        // to the main thread are applied; the thread is null when nothing was loaded, as in the
        // cached reopen below.
        if (list.runningThread != null) list.runningThread.join(20000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String names(LeaveList list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            // Joins every visible row's tvName text, each followed by ';', so order and count are
            // both compared.
            names.append(((TextView) list.recyclerView.getChildAt(i).findViewById(R.id.tvName)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void likedPagesAreListedCachedPerAccountAndTypeAndHandedToLeaveMain() throws Exception {
        LeaveList pages = open(0);
        assertEquals("Count : 3", pages.friendsCountTv.getText().toString());
        assertEquals("Daily Recipes;City News;Trail Runners;", names(pages));
        Functions functions = new Functions(pages);
        // Cache keys join the account id, a fixed middle part and the type: type 0 holds three
        // entries as JSON, while the type 1 key, never filled, reads as the string null.
        assertEquals(3, new com.google.gson.Gson().fromJson(functions.getPreference("100001leave_list_data0"), List.class).size());
        assertEquals("null", functions.getPreference("100001leave_list_data1"));

        LeaveList again = open(0);
        // Reopening type 0 finds the cached list and starts no thread.
        assertNull(again.runningThread);
        assertEquals("Count : 3", again.friendsCountTv.getText().toString());
        // With nothing checked, pressing the button only shows this toast and starts nothing.
        assertEquals("No item is selected", clickToast(again));
        // After the checkBox click, all three pages are passed to LeaveMain in the sList extra,
        // which titles itself for pages and shows the selected count.
        again.checkBox.performClick();
        Intent leave = click(again, again.unfriendBtn);
        assertEquals(LeaveMain.class.getName(), leave.getComponent().getClassName());
        assertEquals(3, ((List<?>) leave.getSerializableExtra("sList")).size());
        Activity main = Robolectric.buildActivity(LeaveMain.class, leave).setup().get();
        assertEquals("Unlike pages", main.getTitle().toString());
        assertEquals("Selected : 3", ((TextView) main.findViewById(R.id.friendsCountTv)).getText().toString());
        // Tapping the profile area opens a dialog whose WebView is visible.
        again.profileLayout.performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.webview).getVisibility());
    }

    private static String clickToast(LeaveList list) {
        list.unfriendBtn.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void groupsSortByTimeAndUpdateRegenerates() throws Exception {
        LeaveList groups = open(1);
        assertEquals("Photo Walks;Book Swap;", names(groups));
        // The selection is delivered twice at position 0 before the order is checked; position 0
        // and position 1 then give opposite orders of the two groups.
        groups.spinner.getOnItemSelectedListener().onItemSelected(groups.spinner, null, 0, 0);
        groups.spinner.getOnItemSelectedListener().onItemSelected(groups.spinner, null, 0, 0);
        assertEquals("Book Swap;Photo Walks;", names(groups));
        groups.spinner.getOnItemSelectedListener().onItemSelected(groups.spinner, null, 1, 1);
        assertEquals("Photo Walks;Book Swap;", names(groups));
        // The button empties the list at once and reloads in the background; the loop polls up to
        // 200 × 50 ms = 10 s, idling the looper each time, until both groups are back.
        groups.updateListBtn.performClick();
        assertEquals("", names(groups));
        for (int i = 0; i < 200 && groups.modelList.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Count : 2", groups.friendsCountTv.getText().toString());
    }

    @Test
    public void sortOrdersByTime() {
        List<ListModel> list = new ArrayList<>(Arrays.asList(model("a", 2), model("b", 3), model("c", 1)));
        // Times 2, 3, 1 for a, b, c: sortList(0) orders newest first (b,a,c) and sortList(1)
        // oldest first (c,a,b); the null first argument must not be needed for sorting.
        new Sort(null, list).sortList(0);
        assertEquals("b,a,c", list.get(0).name + "," + list.get(1).name + "," + list.get(2).name);
        new Sort(null, list).sortList(1);
        assertEquals("c,a,b", list.get(0).name + "," + list.get(1).name + "," + list.get(2).name);
    }

    private static ListModel model(String name, long time) {
        // Only name and time matter to these assertions; the other three strings are left empty.
        return new ListModel(name, name, "", "", "", time);
    }
}
