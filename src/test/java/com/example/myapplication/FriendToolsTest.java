/*
 * Covers the friend tool screens against SocialServer, signed in as "100001" before each test.
 * FriendToolActivity's buttons are checked by the extras of the activity each one starts.
 * FriendDataViewer and GroupActivity are built with those extras, then their runningThread is
 * joined and the main looper idled so results reach the list. pick drives the profile picker
 * dialog that several screens share, and lists are read through each RecyclerView child's tvName
 * text.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.insight.ReactBoomActivity;
import com.example.myapplication.insight.UserPostInsightActivity;
import com.example.myapplication.search.SearchAllActivity;
import com.example.myapplication.tag.UserTagViewerActivity;
import com.example.myapplication.ui.ProfileInputView;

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
public class FriendToolsTest {
    @Before
    public void signIn() throws Exception {
        SocialServer.start();
        // Cookies are removed before signIn, so each test starts with only the session that signIn
        // sets.
        CookieManager.getInstance().removeAllCookies(null);
        SocialServer.signIn("100001");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Idling lets the click's posted work run before getNextStartedActivity returns the intent
        // that was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void friendToolButtonsOpenTheirScreens() {
        FriendToolActivity activity = Robolectric.buildActivity(FriendToolActivity.class).setup().get();
        // The "type" extra selects the viewer's list: 1 for deactivated friends, 2 for strangers,
        // 3 for friends you removed. The "group" extra is 1 for groups and 0 for pages, and
        // "comment" is 1 for comment boom and 0 for reaction boom.
        assertEquals(1, click(activity, R.id.btnDeactivate).getIntExtra("type", 0));
        assertEquals(2, click(activity, R.id.btnStranger).getIntExtra("type", 0));
        Intent unfriended = click(activity, R.id.btnYouDelThem);
        assertEquals(FriendDataViewer.class.getName(), unfriended.getComponent().getClassName());
        assertEquals(3, unfriended.getIntExtra("type", 0));
        assertEquals(0, click(activity, R.id.btnScanPages).getIntExtra("group", -1));
        assertEquals(1, click(activity, R.id.btnScanGroups).getIntExtra("group", -1));
        assertEquals(1, click(activity, R.id.btnCommentBoom).getIntExtra("comment", -1));
        assertEquals(0, click(activity, R.id.btnReactionBoom).getIntExtra("comment", -1));
        assertEquals(UserTagViewerActivity.class.getName(), click(activity, R.id.btnViewTagInfo).getComponent().getClassName());
        assertEquals(UserPostInsightActivity.class.getName(), click(activity, R.id.profileInsight).getComponent().getClassName());
        assertEquals(SearchAllActivity.class.getName(), click(activity, R.id.btnSearchPosts).getComponent().getClassName());
    }

    private FriendDataViewer viewer(int type) throws InterruptedException {
        FriendDataViewer viewer = Robolectric.buildActivity(FriendDataViewer.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendDataViewer.class).putExtra("type", type)).setup().get();
        // Joining the loading thread for up to 20 seconds and then idling lets its posted UI
        // updates land; a null thread means nothing was started.
        if (viewer.runningThread != null) viewer.runningThread.join(20000);
        idle();
        return viewer;
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Only attached children are read, so the names are those of the rows the RecyclerView has
        // laid out.
        for (int i = 0; i < list.getChildCount(); i++) names.append(text(list.getChildAt(i), R.id.tvName)).append(';');
        return names.toString();
    }

    @Test
    public void cachedPayloadGivesDeactivatedFriendsAndStrangers() throws Exception {
        // The format fills the key, id, name, type and uri of one payload entry, in that order.
        String entry = "\"%s\":{\"id\":\"%s\",\"name\":\"%s\",\"thumbSrc\":\"p\",\"type\":\"%s\",\"uri\":\"%s\"}";
        // The four entries cover one case each: a friend with uri "null", a friend with a profile
        // uri, a user, and a user named "Facebook User". Only the first counts as deactivated and
        // only the third as a stranger.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setFrData("{\"payload\":{"
                + String.format(entry, "1", "1", "Gone Friend", "friend", "null") + ","
                + String.format(entry, "2", "2", "Live Friend", "friend", "https://www.facebook.com/2") + ","
                + String.format(entry, "3", "3", "Sam Stranger", "user", "https://www.facebook.com/3") + ","
                + String.format(entry, "4", "4", "Facebook User", "user", "https://www.facebook.com/4") + "}}");
        FriendDataViewer deactivated = viewer(1);
        assertEquals("Deactivated Friends", deactivated.getTitle().toString());
        assertEquals("Gone Friend;", names(deactivated.recyclerView));
        assertEquals("Sam Stranger;", names(viewer(2).recyclerView));
    }

    @Test
    public void unfriendedPagesThroughTheActivityLog() throws Exception {
        FriendDataViewer viewer = viewer(3);
        // The three removals come back in activity-log order after paging ends, and the progress
        // bar is hidden at the end.
        assertEquals("You removed Erin Fox from your friends.;You removed Finn Gray from your friends.;"
                + "You removed Gus Hale from your friends.;", names(viewer.recyclerView));
        assertEquals(View.GONE, viewer.progressBar.getVisibility());
    }

    @Test
    public void unfriendedShowsErrorOnAnErrorAnswer() throws Exception {
        SocialServer.signIn("100002"); // a locked account: its token is refused
        FriendDataViewer viewer = viewer(3);
        // The error answer leaves the list empty and shows the generic error toast.
        assertEquals(0, viewer.recyclerView.getChildCount());
        assertEquals("There is an error", ShadowToast.getTextOfLatestToast());
    }

    private GroupActivity run(int group, String profile) throws InterruptedException {
        GroupActivity activity = Robolectric.buildActivity(GroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class).putExtra("group", group)).setup().get();
        // The profile text is set before the tap so the loading button reads it, and the thread
        // the tap starts is joined like the viewer's.
        activity.profileInputView.setProfileText(profile);
        activity.loadingButton.performClick();
        if (activity.runningThread != null) activity.runningThread.join(20000);
        idle();
        return activity;
    }

    @Test
    public void groupAndPageInfo() throws Exception {
        // An empty profile is refused with a toast before any lookup starts.
        run(1, "");
        assertEquals("Please input profileURL", ShadowToast.getTextOfLatestToast());
        // A full profile URL and a bare id are both accepted as the profile.
        GroupActivity groups = run(1, "https://www.facebook.com/profile.php?id=200001");
        assertEquals("Get group info done", ShadowToast.getTextOfLatestToast());
        assertEquals("Chess Club;", names(groups.recyclerView));
        assertEquals("87 members", text(groups.recyclerView.getChildAt(0), R.id.tvTime));
        // The group photo loads separately from the row text, so the test waits for its drawable.
        MainScreenTest.await(() -> ((ImageView) groups.recyclerView.getChildAt(0).findViewById(R.id.dp)).getDrawable() != null);
        assertEquals(3, run(0, "100001").recyclerView.getChildCount());
        assertEquals("Get page info done", ShadowToast.getTextOfLatestToast());
        GroupActivity twice = run(0, "");
        twice.profileInputView.setProfileText("100001");
        twice.loadingButton.performClick();
        // Both the first thread and whatever runningThread holds after the second tap are joined,
        // so the row count is taken only after every worker has ended.
        Thread first = twice.runningThread;
        twice.loadingButton.performClick(); // a second tap while the lookup runs starts no other worker
        first.join(20000);
        twice.runningThread.join(20000);
        idle();
        assertEquals(3, twice.recyclerView.getChildCount());
        // An unknown id ends in "Profile not found"; clearing cookies afterwards makes a group
        // lookup stop at "Please login first".
        run(0, "999");
        assertEquals("Profile not found", ShadowToast.getTextOfLatestToast());
        CookieManager.getInstance().removeAllCookies(null);
        run(1, "200001");
        assertEquals("Please login first", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the profile button's friend picker and taps the friend named, as a user would. */
    static ProfileInputView pick(Activity activity, String name) throws Exception {
        ProfileInputView input = activity.findViewById(R.id.profileInputView);
        input.getProfileButton().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.person_search_box1)).setText(name.substring(0, 3));
        ViewGroup rows = dialog.findViewById(R.id.re_view_ps);
        assertEquals(1, rows.getChildCount());
        // The tap waits until the row's photo has loaded.
        MainScreenTest.await(() -> ((ImageView) rows.getChildAt(0).findViewById(R.id.search_dp)).getDrawable() != null);
        rows.getChildAt(0).performClick();
        return input;
    }

    @Test
    public void pickerFillsTheProfileField() throws Exception {
        // The picker lists friends from the "100001list_data" preference: two entries as JSON with
        // id, name and photo.
        new Functions(RuntimeEnvironment.getApplication()).putPreference("100001list_data",
                "[{\"id\":\"200001\",\"name\":\"Bea Chen\",\"photo\":\"https://graph.facebook.com/200001/picture\"},"
                + "{\"id\":\"200002\",\"name\":\"Carl Diaz\",\"photo\":\"https://graph.facebook.com/200002/picture\"}]");
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class).setup().get();
        assertEquals("Carl Diaz", pick(group, "Carl Diaz").getProfileText());
        // Picking a friend fills in the shown name and stores that friend's id in uId.
        assertEquals("200002", group.uId);
        // The same picker is checked on three other screens that hold a ProfileInputView.
        for (Class<? extends Activity> screen : new Class[]{ReactBoomActivity.class, UserPostInsightActivity.class, UserTagViewerActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals("Bea Chen", pick(activity, "Bea Chen").getProfileText());
        }
    }

    @Test
    public void openedScreensShowTheirTitles() {
        // With "comment" set to 1, ReactBoomActivity shows "Comment Boom" and the comment field.
        // Without the extra it shows "Reaction Boom" and the reaction spinner.
        Intent comment = new Intent(RuntimeEnvironment.getApplication(), ReactBoomActivity.class).putExtra("comment", 1);
        Activity boom = Robolectric.buildActivity(ReactBoomActivity.class, comment).setup().get();
        assertEquals("Comment Boom", boom.getTitle().toString());
        assertEquals(View.VISIBLE, boom.findViewById(R.id.editTextComment).getVisibility());
        Activity react = Robolectric.buildActivity(ReactBoomActivity.class).setup().get();
        assertEquals("Reaction Boom", react.getTitle().toString());
        assertEquals(View.VISIBLE, react.findViewById(R.id.spinner_reactions).getVisibility());
        assertEquals("Search Posts", Robolectric.buildActivity(SearchAllActivity.class).setup().get().getTitle().toString());
    }
}
