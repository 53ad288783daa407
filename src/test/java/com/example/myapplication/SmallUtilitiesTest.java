/*
 * Robolectric tests for several small app helpers: spintax expansion that cycles through every
 * combination before repeating, a history filter over a half-open time range, a loading dialog,
 * item spacing for a RecyclerView, and two custom views with loading and enable states. Each test
 * builds its subject directly, using a Robolectric Activity where a view or dialog needs a
 * context. Results are checked through public fields, view lookups or Robolectric shadows.
 */
package com.example.myapplication;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emojipicker.EmojiAdapter;
import app.emojipicker.EmojiItem;
import app.emojipicker.EmojiItemType;

import com.example.myapplication.ui.LoadingButton;
import com.example.myapplication.ui.ProfileInputView;
import com.example.myapplication.utils.HistoryFilter;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallUtilitiesTest {

    /**
     * The timeout turns a spin() that never returns into a failure instead of a stalled test run.
     */
    @Test(timeout = 5000)
    public void spinGivesEachCombinationOnceBeforeRepeating() {
        SpintaxProcessor spinner = new SpintaxProcessor("{Hi|Hello} {you|friend}!");
        Set<String> first = new HashSet<>();
        // Two groups with two options each give 2 × 2 = 4 sentences, so four spins must produce
        // all four with no repeat, and the fifth spin must again be one of them.
        for (int i = 0; i < 4; i++) first.add(spinner.spin());
        assertEquals(new HashSet<>(Arrays.asList("Hi you!", "Hi friend!", "Hello you!", "Hello friend!")), first);
        assertTrue(first.contains(spinner.spin()));
        // Braces without a pipe and text without braces both come back unchanged.
        assertEquals("{Hi Hello}", new SpintaxProcessor("{Hi Hello}").spin());
        assertEquals("no braces", new SpintaxProcessor("no braces").spin());
        // Identical options count as one outcome, so every spin gives the same text and none fails
        // for lack of a fresh combination.
        SpintaxProcessor duplicates = new SpintaxProcessor("{ok|ok}");
        for (int i = 0; i < 3; i++) assertEquals("ok", duplicates.spin());
        // The outer group holds one plain option and one inner two-way group, giving three leaves:
        // three spins must reach all of them, and the fourth repeats one.
        SpintaxProcessor nested = new SpintaxProcessor("{Hi|{Hello|Hey} there}!");
        Set<String> spun = new HashSet<>();
        for (int i = 0; i < 3; i++) spun.add(nested.spin());
        assertEquals(new HashSet<>(Arrays.asList("Hi!", "Hello there!", "Hey there!")), spun);
        assertTrue(spun.contains(nested.spin()));
    }

    @Test
    public void historyFilterKeepsHalfOpenRange() {
        ZonedDateTime from = ZonedDateTime.of(2024, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC);
        ArrayList<HistoryView> history = new ArrayList<>();
        // Millisecond offsets from the start: one before it, the start itself, the last
        // millisecond of the day (86,399,999) and exactly one day later (86,400,000).
        for (long offset : new long[]{-1, 0, 86_399_999, 86_400_000}) {
            HistoryView view = new HistoryView();
            view.toLong = from.toInstant().toEpochMilli() + offset;
            history.add(view);
        }
        ArrayList kept = HistoryFilter.filterByTimeRange(history, from, from.plusDays(1));
        // Only the entries at the start and at the last millisecond survive, in input order, so
        // the start is included and the end is excluded.
        assertEquals(Arrays.asList(history.get(1), history.get(2)), kept);
    }

    @Test
    public void loadingDialogShowsAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        // Hiding before any show must not throw.
        dialog.hide();
        dialog.show();
        // The latest dialog is cast to ProgressDialog, so the test also requires LoadingDialog to
        // create that type.
        assertTrue(android.app.ProgressDialog.class.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog()).isShowing());
        dialog.hide();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void spacingDecorationPadsEveryRowAndTopOfFirst() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(new EmojiAdapter(new ArrayList<>(Arrays.asList(
                new EmojiItem("a", EmojiItemType.EMOJI, null), new EmojiItem("b", EmojiItemType.EMOJI, null)))));
        // Expected: six pixels on left, right and bottom of every item, plus six on top only for
        // the first item.
        SpacingItemDecoration decoration = new SpacingItemDecoration(6);
        Rect first = new Rect();
        Rect second = new Rect();
        // The state argument is null, so getItemOffsets must not read it.
        decoration.getItemOffsets(first, list.getChildAt(0), list, null);
        decoration.getItemOffsets(second, list.getChildAt(1), list, null);
        assertEquals(new Rect(6, 6, 6, 6), first);
        assertEquals(new Rect(6, 0, 6, 6), second);
    }

    @Test
    public void loadingButtonAndProfileInput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingButton button = new LoadingButton(activity, null);
        button.setText("Get info");
        assertEquals("Get info", button.getText());
        button.startLoading();
        assertTrue(button.isStart);
        assertEquals(View.VISIBLE, button.findViewById(R.id.progressBar).getVisibility());
        button.stopLoading();
        assertFalse(button.isStart);
        // stopLoading hides the bar as INVISIBLE rather than GONE, so the bar keeps its layout
        // space.
        assertEquals(View.INVISIBLE, button.findViewById(R.id.progressBar).getVisibility());

        ProfileInputView input = new ProfileInputView(activity, null);
        // Leading and trailing spaces are trimmed when the text is read back.
        input.setProfileText("  100012345 ");
        assertEquals("100012345", input.getProfileText());
        // disableInput must turn off both the button and the text field; the enable path is
        // checked only on the button.
        input.disableInput();
        assertFalse(input.getProfileButton().isEnabled());
        assertFalse(input.findViewById(R.id.profileEditText).isEnabled());
        input.enableInput();
        assertTrue(input.getProfileButton().isEnabled());
    }
}
