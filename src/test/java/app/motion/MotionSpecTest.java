/*
 * Checks how MotionSpec builds per-property timings, either from an animator set resource or from
 * a list of ObjectAnimators. Platform interpolators map to the shared curve instances in
 * MotionUtils. The test also covers the MotionUtils interpolation helpers with worked values.
 */
package app.motion;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {

    @Test
    public void fromResourceReadsTheSetsAnimatorsWithSharedCurves() {
        Context context = RuntimeEnvironment.getApplication();
        // The platform animator set is looked up by name, so the test needs no resource of its
        // own.
        int set = context.getResources().getIdentifier("fragment_open_enter", "animator", "android");
        MotionSpec spec = MotionSpec.fromResource(context, set);
        assertNotNull(spec);
        MotionTiming alpha = (MotionTiming) spec.timings.get("alpha");
        assertEquals(300, alpha.duration);
        assertSame(MotionUtils.decelerateCurve, alpha.interpolator);
        // Two loads of the same set compare equal by equals, not by identity.
        assertEquals(spec, MotionSpec.fromResource(context, set));
        // A layout resource is not an animator set, so fromResource returns null instead of
        // throwing.
        assertNull(MotionSpec.fromResource(context, android.R.layout.simple_list_item_1));
    }

    @Test
    public void fromAnimatorsMapsInterpolatorsAndRejectsOtherAnimators() {
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fade.setStartDelay(20);
        fade.setDuration(150);
        fade.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator move = ObjectAnimator.ofFloat(view, "translationX", 0f, 8f);
        // AccelerateDecelerateInterpolator must map to its own shared curve, separate from the
        // accelerate case above.
        move.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        MotionSpec spec = MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(fade, move)));
        MotionTiming alpha = (MotionTiming) spec.timings.get("alpha");
        assertEquals(20, alpha.delay);
        assertEquals(150, alpha.duration);
        assertSame(MotionUtils.accelerateCurve, alpha.interpolator);
        assertSame(MotionUtils.accelerateDecelerateCurve, ((MotionTiming) spec.timings.get("translationX")).interpolator);
        assertNotNull(spec.propertyValues.get("alpha"));
        // A plain ValueAnimator has no property name to key a timing by, and it is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> MotionSpec.fromAnimators(new ArrayList<Animator>(Arrays.asList(ValueAnimator.ofFloat(0f, 1f)))));
    }

    @Test
    public void lerps() {
        // 10 + 0.25 × (20 − 10) = 12.5.
        assertEquals(12.5f, MotionUtils.lerp(10, 20, 0.25f), 0f);
        // The fraction 0.4 lies halfway between 0.2 and 0.6, so the result is halfway from 0 to
        // 10, which is 5.
        assertEquals(5f, MotionUtils.clampedLerp(0, 10, 0.2f, 0.6f, 0.4f), 1e-5f);
        // Fractions below the 0.2 start are clamped to the start value, and those above 0.6 (next
        // line) are clamped to the end value.
        assertEquals(0f, MotionUtils.clampedLerp(0, 10, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(10f, MotionUtils.clampedLerp(0, 10, 0.2f, 0.6f, 0.7f), 0f);
        // The midpoint 2.5 between 0 and 5 comes out as 3.
        assertEquals(3, MotionUtils.lerpInt(0, 0.5f, 5));
    }
}
