/*
 * Holds shared interpolator and easing-curve instances, created once in the static initializer,
 * plus linear interpolation helpers for floats and ints; MotionSpec swaps platform interpolators
 * for these shared curves.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class MotionUtils {
    public static final LinearInterpolator linearInterpolator;
    public static final easing.AccelerateDecelerateCurve accelerateDecelerateCurve;
    public static final easing.AccelerateCurve accelerateCurve;
    public static final easing.DecelerateCurve decelerateCurve;
    public static final DecelerateInterpolator decelerateInterpolator;

    static {
        linearInterpolator = new LinearInterpolator();
        accelerateDecelerateCurve = new easing.AccelerateDecelerateCurve();
        accelerateCurve = new easing.AccelerateCurve();
        decelerateCurve = new easing.DecelerateCurve();
        decelerateInterpolator = new DecelerateInterpolator();
    }

    /**
     * Plain unclamped interpolation: lerp(10, 20, 0.25) gives 12.5, and a fraction outside 0..1
     * extrapolates past the ends.
     */
    public static float lerp(float startValue, float endValue, float v) {
        return startValue + (endValue - startValue) * v;
    }

    public static float clampedLerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // Maps fraction from the window [startFraction, endFraction] onto 0..1 and clamps outside
        // it; with window 0.2..0.6 and fraction 0.4, v is 0.5 and the result is the midpoint.
        // Equal window ends never divide by zero, since any fraction is then <= start or >= end.
        return fraction <= startFraction ? startValue : fraction >= endFraction ? endValue : lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(int startValue, float v, int endValue) {
        // The fraction is the middle argument and only the offset is rounded, so lerpInt(0, 0.5f,
        // 5) gives 0 + round(2.5) = 3.
        return startValue + Math.round(v * (endValue - startValue));
    }
}
