// Stand-in for a gradient's colour stops: colours f_3 with offsets i, from item lists or from two or three colours.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class k3_2 {
    public final int[] f_3;
    public final float[] i;

    public k3_2(List<Integer> colors, List<Float> offsets) {
        f_3 = new int[colors.size()];
        i = new float[offsets.size()];
        for (int n = 0; n < f_3.length; n++) {
            f_3[n] = colors.get(n);
            i[n] = offsets.get(n);
        }
    }

    public k3_2(int start, int center, int end) {
        f_3 = new int[] {start, center, end};
        i = new float[] {0f, 0.5f, 1f};
    }

    public k3_2(int start, int end) {
        f_3 = new int[] {start, end};
        i = new float[] {0f, 1f};
    }
}
