/*
 * Turns an inflated animator resource into two per-property tables: the values each ObjectAnimator
 * animates, and a MotionTiming holding its delay, duration, interpolator and repeat settings.
 * fromResource inflates the resource and flattens it to a list, fromAnimators builds both tables,
 * and equality and hashing look only at the timings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.KeyValueMap;

/**
 * Defines an animation via durations and property values.
 */
public final class MotionSpec {
    /**
     * Property name to the PropertyValuesHolder array returned by ObjectAnimator.getValues().
     */
    public final KeyValueMap propertyValues = new KeyValueMap();
    /**
     * Property name to MotionTiming; the only state that equals and hashCode compare.
     */
    public final KeyValueMap timings = new KeyValueMap();

    /**
     * Creates a MotionSpec where durations and properties has loaded from a resource ID.
     */
    public static MotionSpec fromResource(Context context, int id) {
        // Every failure, including the IllegalArgumentException that fromAnimators throws for a
        // child that is not an ObjectAnimator, is logged and turned into a null result, so callers
        // must handle null.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only the set's direct children are read; a nested AnimatorSet child is not an
                // ObjectAnimator and so makes the whole load return null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                // A single animator is wrapped in a one-element list so both resource shapes go
                // through fromAnimators.
                ArrayList<Animator> animators = new ArrayList<Animator>();
                animators.add(animator);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /**
     * Creates a MotionSpec where durations and properties has loaded from a list of ObjectAnimators.
     */
    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        int count = animators.size();
        for (int i = 0; i < count; i++) {
            Animator animator = animators.get(i);
            // One non-ObjectAnimator aborts the whole spec rather than being skipped.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            spec.propertyValues.put(
                    ((ObjectAnimator) animator).getPropertyName(),
                    ((ObjectAnimator) animator).getValues());
            String propertyName = ((ObjectAnimator) animator).getPropertyName();
            long startDelay = ((ObjectAnimator) animator).getStartDelay();
            long duration = ((ObjectAnimator) animator).getDuration();
            TimeInterpolator interpolator = ((ObjectAnimator) animator).getInterpolator();
            // Platform interpolators are swapped for the matching curves
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionUtils.accelerateCurve;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionUtils.decelerateCurve;
                }
            } else {
                // Reached for a null interpolator as well as for AccelerateDecelerateInterpolator,
                // so every timing gets a non-null interpolator; interpolators of any other class
                // are kept unchanged.
                interpolator = MotionUtils.accelerateDecelerateCurve;
            }
            MotionTiming timing = new MotionTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = ((ObjectAnimator) animator).getRepeatCount();
            timing.repeatMode = ((ObjectAnimator) animator).getRepeatMode();
            // Both tables are keyed by property name, so two animators on the same property land
            // under the same key.
            spec.timings.put(propertyName, timing);
        }
        return spec;
    }

    @Override
    public String toString() {
        // Prints only the identity hash and the timings; propertyValues is left out.
        return '\n' + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + timings + "}\n";
    }

    /**
     * Compares this instance with the specified {@code object} and indicates if they are equal.
     * In order to be equal, the {@code object} must be an instance of {@code MotionSpec} and have the
     * same timings.
     *
     * <p><b>Warning:</b> Most developers won't need to directly check for equality of MotionSpecs. See the
     * note in {@link Object#equals(Object)} before using this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        // propertyValues is ignored, so two specs that animate different values with identical
        // timings compare equal.
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        // Derived from timings alone to stay consistent with equals.
        return timings.hashCode();
    }
}
