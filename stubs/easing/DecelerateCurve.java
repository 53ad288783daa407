// Stand-in for AndroidX's LinearOutSlowInInterpolator: the cubic curve (0, 0) (0.2, 1).
package easing;

import android.view.animation.PathInterpolator;

public class DecelerateCurve extends PathInterpolator {
    public DecelerateCurve() {
        super(0f, 0f, 0.2f, 1f);
    }
}
