/*
 * Runs DispatchRunnable synchronously against three kinds of target, an audio focus listener, a
 * font callback and a side-sheet behavior, each with a different last constructor argument (3, 0,
 * 4). The focus helper records every controller call in order so a test can compare the exact
 * sequence each focus change produces. The side-sheet test checks that work happens only while the
 * weakly held view still exists.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import audio.FocusController;
import audio.FocusListener;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playback.PlaybackAttributes;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Records controller calls as strings in call order; a null content type leaves attributes
     * unset.
     */
    private static List<String> focus(int change, Integer contentType) {
        List<String> steps = new ArrayList<>();
        FocusController controller = new FocusController() {
            public void setFocusState(int state) { steps.add("state " + state); }

            public void executeCommand(int command) { steps.add("command " + command); }

            public void abandonFocus() { steps.add("abandon"); }
        };
        if (contentType != null) {
            controller.attributes = new PlaybackAttributes();
            controller.attributes.contentType = contentType;
        }
        // run is called directly, so every step is recorded before the list is returned.
        new DispatchRunnable(new FocusListener(controller), change, 3).run();
        return steps;
    }

    @Test
    public void focusChangesDriveTheController() {
        // Traced cases: 1 sets state 1 then runs command 1; -1 runs command -1 then abandons; -2,
        // and -3 with content type 1, run command 0 then set state 2; -3 with content type 2 or no
        // attributes only sets state 3; 7 does nothing.
        assertEquals(Arrays.asList("state 1", "command 1"), focus(1, null));
        assertEquals(Arrays.asList("command -1", "abandon"), focus(-1, null));
        assertEquals(Arrays.asList("command 0", "state 2"), focus(-2, null));
        assertEquals(Arrays.asList("command 0", "state 2"), focus(-3, 1));
        assertEquals(Arrays.asList("state 3"), focus(-3, 2));
        assertEquals(Arrays.asList("state 3"), focus(-3, null));
        assertTrue(focus(7, 1).isEmpty());
    }

    @Test
    public void fontResultsReachTheCallback() {
        Object[] got = new Object[1];
        com.google.android.gms.internal.measurement.u4_2 callback = new com.google.android.gms.internal.measurement.u4_2() {
            public void D(int code) {
                got[0] = code;
            }

            public void E(android.graphics.Typeface typeface) {
                got[0] = typeface;
            }
        };
        // With last argument 0 the code -3 must reach D, while TaskRunnable with 1 must pass the
        // typeface to E.
        new DispatchRunnable(callback, -3, 0).run();
        assertEquals(-3, got[0]);
        new app.dispatch.TaskRunnable(callback, 1, android.graphics.Typeface.MONOSPACE).run();
        assertSame(android.graphics.Typeface.MONOSPACE, got[0]);
    }

    @Test
    public void sideSheetSettlesOnlyWhileItsViewLives() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        // A reference to null stands for a view that has gone, so run must leave state at 0; once
        // a live View is held, state must become 5.
        behavior.T = new WeakReference<>(null);
        new DispatchRunnable(behavior, 5, 4).run();
        assertEquals(0, behavior.state);
        behavior.T = new WeakReference<>(new View(Robolectric.buildActivity(Activity.class).get()));
        new DispatchRunnable(behavior, 5, 4).run();
        assertEquals(5, behavior.state);
    }
}
