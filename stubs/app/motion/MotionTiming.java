// Stand-in for Material's MotionTiming: delay, duration, interpolator and repeat settings of one animated property.
package app.motion;

import android.animation.TimeInterpolator;

public class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    /**
     * Defaults to 0, unlike Material's 1 (restart).
     */
    public int repeatMode;

    private Class<?> interpolatorClass() {
        // Null stays null here; Material substitutes its default interpolator.
        return interpolator == null ? null : interpolator.getClass();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MotionTiming)) return false;
        MotionTiming that = (MotionTiming) o;
        return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode && interpolatorClass() == that.interpolatorClass();
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(delay) * 31 + Long.hashCode(duration);
        result = result * 31 + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        return (result * 31 + repeatCount) * 31 + repeatMode;
    }

    @Override
    public String toString() {
        return "MotionTiming{delay=" + delay + " duration=" + duration + " interpolator=" + interpolatorClass()
                + " repeatCount=" + repeatCount + " repeatMode=" + repeatMode + "}";
    }
}
