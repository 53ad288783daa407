/*
 * Robolectric tests for the history screens. The More screen passes its list on to FilterActivity.
 * FilterActivity narrows the entries to today, this week, this month or all, and lists them newest
 * first. Each row either shows the upgrade toast when locked or opens HistoryFriendActivity, which
 * tints friend rows and opens a profile dialog. entry() builds HistoryView objects whose toLong is
 * both the sort key and the visible "to" label, so shown() can read back exactly which entries are
 * on screen and in what order.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.adapter.HistoryAdapter;
import com.example.myapplication.database.Friend;

import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** More, the history filter, the history rows and the friend rows of one entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryScreensTest {
    /**
     * Each test gets its own instance, so this one clock reading fixes all three boundaries below
     * for the whole test and keeps them consistent with each other.
     */
    private final ZonedDateTime now = ZonedDateTime.now();
    private final ZonedDateTime today = now.truncatedTo(ChronoUnit.DAYS);
    /**
     * Start of the current Monday-to-Sunday week: with(DayOfWeek.MONDAY) stays within that week,
     * so on a Sunday it moves back six days, not forward one.
     */
    private final ZonedDateTime monday = now.with(DayOfWeek.MONDAY).truncatedTo(ChronoUnit.DAYS);
    /**
     * Midnight on the first of the month; an entry at exactly this millisecond counts as this
     * month, one a millisecond earlier does not.
     */
    private final ZonedDateTime monthStart = now.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS);

    @Before
    public void setUp() {
        // LOCK_POS is static, so it is reset to 3 before every test; rows at adapter position 3
        // and later start out locked, which the lock assertions below rely on.
        HistoryAdapter.LOCK_POS = 3;
    }

    /**
     * For example, entry(5, 1, 0) gives from "f5", to "t5", toLong 5, one added friend with id a0
     * and an empty removed list.
     */
    static HistoryView entry(long toLong, int added, int removed) {
        HistoryView view = new HistoryView();
        view.from = "f" + toLong;
        view.to = "t" + toLong;
        view.toLong = toLong;
        view.add = new ArrayList<>();
        view.remove = new ArrayList<>();
        for (int i = 0; i < added; i++) view.add.add(new Friend("a" + i, "Added " + i, ""));
        for (int i = 0; i < removed; i++) view.remove.add(new Friend("r" + i, "Removed " + i, ""));
        return view;
    }

    private static long ms(ZonedDateTime time) {
        return time.toInstant().toEpochMilli();
    }

    /**
     * Runs the tasks posted to the main looper, so clicks whose effects are posted (launches, list
     * rebinding) finish before the test reads the result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds FilterActivity through create, start and resume with the entries under "historyList";
     * a null array leaves the extra out entirely.
     */
    private FilterActivity openFilter(HistoryView... entries) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class);
        if (entries != null) intent.putParcelableArrayListExtra("historyList", new ArrayList<>(Arrays.asList(entries)));
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    /** The toLong of each shown row, read back from its "From f.. to t.." text. */
    private static String shown(FilterActivity activity) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            String time = ((TextView) activity.recyclerView.getChildAt(i).findViewById(R.id.tvTime)).getText().toString();
            // Keeps the text after the last " t", so a row labelled "From f7 to t7" gives "7";
            // children are read in screen order, so the string also checks ordering.
            out.append(time.substring(time.lastIndexOf(" t") + 2)).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void moreOpensTheFilterWithItsListAndTheTools() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class)
                .putParcelableArrayListExtra("historyList", new ArrayList<>(Arrays.asList(entry(5, 1, 0))));
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, start).setup().get();
        // History must hand the same list on to FilterActivity under the same extra key.
        activity.findViewById(R.id.btnHistory).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, ((HistoryView) next.getParcelableArrayListExtra("historyList").get(0)).toLong);
        // getNextStartedActivity removes each launch it returns, so idling here lets the next
        // click's launch be the one read next.
        idle();
        activity.findViewById(R.id.btnFriendTool).performClick();
        idle();
        assertEquals(FriendToolActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The action bar's home item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterShowsTodayOnStartAndEachRangeNewestFirst() {
        // t, w and m are the starts of today, this week and this month; next is next Monday,
        // outside this week but inside "all".
        long t = ms(today), w = ms(monday), m = ms(monthStart), next = ms(monday.plusWeeks(1));
        // Eight entries out of order: two inside today, one exactly at the week start and one a
        // millisecond before it, m and m-1 around the month start, next Monday, and tomorrow's
        // midnight.
        FilterActivity activity = openFilter(entry(t + 1000, 1, 0), entry(w, 1, 0), entry(w - 1, 0, 1), entry(next, 1, 0),
                entry(m, 1, 1), entry(m - 1, 1, 0), entry(ms(today.plusDays(1)), 1, 0), entry(t + 2000, 0, 1));
        assertEquals(View.GONE, activity.tvHistory.getVisibility());
        String day = shown(activity);
        // On start the today range is shown newest first, so t+2000 comes before t+1000; the entry
        // at tomorrow's midnight is left out, so today's range ends before it.
        assertTrue(day, day.startsWith((t + 2000) + " " + (t + 1000)) && !day.contains(String.valueOf(w - 1))
                && !day.contains(String.valueOf(ms(today.plusDays(1)))));
        // The selected range button takes main_color and the others take text_second.
        assertEquals(activity.getColor(R.color.main_color), activity.btnFilterToday.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.text_second), activity.btnFilterAll.getCurrentTextColor());

        activity.btnFilterWeek.performClick();
        idle();
        String week = shown(activity);
        // The week range keeps both today entries and the Monday one, and drops the entry just
        // before Monday and next Monday.
        assertTrue(week, week.contains((t + 2000) + " " + (t + 1000)) && week.contains(String.valueOf(w))
                && !week.contains(String.valueOf(w - 1)) && !week.contains(String.valueOf(next)));
        assertEquals(activity.getColor(R.color.main_color), activity.btnFilterWeek.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.text_second), activity.btnFilterToday.getCurrentTextColor());

        activity.btnFilterMonth.performClick();
        idle();
        String month = shown(activity);
        // The month boundary is inclusive at m and excludes m-1.
        assertTrue(month, month.contains(String.valueOf(m)) && !month.contains(String.valueOf(m - 1)));

        activity.btnFilterAll.performClick();
        idle();
        // "All" shows every one of the eight entries; next Monday has the largest toLong
        // (tomorrow's midnight can at most equal it, on a Sunday), so it leads.
        assertEquals(8, activity.recyclerView.getChildCount());
        assertTrue(shown(activity).startsWith(String.valueOf(next)));
    }

    @Test
    public void filterWithoutAListShowsTheEmptyText() {
        // The cast makes the varargs parameter itself null rather than an array holding one null,
        // so no extra is put.
        FilterActivity activity = openFilter((HistoryView[]) null);
        assertEquals(View.VISIBLE, activity.tvHistory.getVisibility());
        // With no list, the empty text shows and the range bar is hidden.
        assertEquals(View.GONE, activity.filter.getVisibility());
    }

    private FilterActivity fiveRows() {
        long t = ms(today);
        // Five entries, all inside today, toLong t+5 down to t+1, so they sit at positions 0 to 4;
        // only the first has a removed friend.
        return openFilter(entry(t + 5, 2, 1), entry(t + 4, 1, 0), entry(t + 3, 1, 0), entry(t + 2, 1, 0), entry(t + 1, 1, 0));
    }

    private static int lockVisibility(FilterActivity activity, int row) {
        return activity.recyclerView.getChildAt(row).findViewById(R.id.imgLock).getVisibility();
    }

    @Test
    public void rowsShowCountsAndLockFromPositionThree() {
        FilterActivity activity = fiveRows();
        View first = activity.recyclerView.getChildAt(0);
        assertEquals("2 Friend(s) Added", ((TextView) first.findViewById(R.id.tvNewFriend)).getText().toString());
        assertEquals("1 Friend(s) Removed", ((TextView) first.findViewById(R.id.tvLostFriend)).getText().toString());
        // A zero count hides its text instead of showing "0 Friend(s) Removed".
        assertEquals(View.GONE, activity.recyclerView.getChildAt(1).findViewById(R.id.tvLostFriend).getVisibility());
        assertEquals(View.GONE, lockVisibility(activity, 2));
        assertEquals(View.VISIBLE, lockVisibility(activity, 3));

        // A locked row shows the upgrade toast and starts no screen.
        activity.recyclerView.getChildAt(3).performClick();
        assertEquals("Please upgrade to premium version (REMOVE ADS) to see this information", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.recyclerView.getChildAt(0).performClick();
        // An open row sends its friends as the serializable "data" list, added ones before removed
        // ones; entry t+5 gives ADD, ADD, REMOVE, with removed friend r0 last.
        ArrayList<?> data = (ArrayList<?>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("data");
        assertEquals("ADD ADD REMOVE", ((FriendView) data.get(0)).getStatus() + " " + ((FriendView) data.get(1)).getStatus()
                + " " + ((FriendView) data.get(2)).getStatus());
        assertEquals("r0", ((FriendView) data.get(2)).getProfileId());
    }

    @Test
    public void sharingMovesTheLockToFourAndRemovingAdsDropsIt() {
        // After the shared flag is set, rows built afterwards keep one more row open: position 3
        // unlocks and the lock starts at 4.
        new Prefs(RuntimeEnvironment.getApplication()).markShared();
        FilterActivity shared = fiveRows();
        assertEquals(View.GONE, lockVisibility(shared, 3));
        assertEquals(View.VISIBLE, lockVisibility(shared, 4));

        // With ads removed, even the last row has no lock and opens the friend list.
        new Prefs(RuntimeEnvironment.getApplication()).setRemoveAd(true);
        FilterActivity adFree = fiveRows();
        assertEquals(View.GONE, lockVisibility(adFree, 4));
        adFree.recyclerView.getChildAt(4).performClick();
        assertEquals(HistoryFriendActivity.class.getName(), shadowOf(adFree).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void friendRowsAreTintedAndOpenTheProfile() {
        // The fourth FriendView argument is the id the profile dialog puts into the profile link,
        // as the final assertion shows with 22.
        ArrayList<FriendView> data = new ArrayList<>(Arrays.asList(new FriendView("ADD", "Ann", "", "11"), new FriendView("REMOVE", "Bob", "", "22")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryFriendActivity.class).putExtra("data", data);
        HistoryFriendActivity activity = Robolectric.buildActivity(HistoryFriendActivity.class, intent).setup().get();
        RecyclerView list = activity.recyclerView;
        View bob = list.getChildAt(1);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.tvName)).getText().toString());
        assertEquals("REMOVE", ((TextView) bob.findViewById(R.id.tvAddRemove)).getText().toString());
        // A row's background colour follows its status: the add colour for ADD, the remove colour
        // for REMOVE.
        assertEquals(activity.getColor(R.color.add), ((ColorDrawable) list.getChildAt(0).findViewById(R.id.holder).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.remove), ((ColorDrawable) bob.findViewById(R.id.holder).getBackground()).getColor());

        // Tapping the holder opens a dialog whose WebView loads the profile page for id 22.
        bob.findViewById(R.id.holder).performClick();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals("https://m.facebook.com/profile.php?id=22", shadowOf(web).getLastLoadedUrl());
    }
}
