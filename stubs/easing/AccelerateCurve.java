// Stand-in for AndroidX's FastOutLinearInInterpolator: the cubic curve (0.4, 0) (1, 1).
package easing;

import android.view.animation.PathInterpolator;

public class AccelerateCurve extends PathInterpolator {
    public AccelerateCurve() {
        super(0.4f, 0f, 1f, 1f);
    }
}
