// Stand-in for AndroidX's FastOutSlowInInterpolator: the cubic curve (0.4, 0) (0.2, 1).
package easing;

import android.view.animation.PathInterpolator;

public class AccelerateDecelerateCurve extends PathInterpolator {
    public AccelerateDecelerateCurve() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
