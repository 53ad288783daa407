// Stand-in for Material's SideSheetBehavior: the sheet view reference and settling to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> T;
    public int state;

    public void z(int state, View child, boolean isReleasingView) {
        this.state = state;
    }
}
