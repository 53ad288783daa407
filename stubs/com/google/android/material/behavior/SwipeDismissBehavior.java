// Stand-in for Material's SwipeDismissBehavior: t is the swipe direction (0 start-to-end, 1 end-to-start, 2 any).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int t = 2;

    /** Whether the view may be swiped away. */
    public boolean w(View view) {
        return true;
    }
}
