// Stand-in for an ads SDK shrunken value holder: a cache directory from a context, or a seek table (sample numbers, offsets).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;

public class y40 {
    public final File a;
    public final long[] b;
    public final long[] d;

    public y40(Context context) {
        this.a = new File(context.getCacheDir(), "volley");
        this.b = null;
        this.d = null;
    }

    public y40(long[] sampleNumbers, int kind, long[] offsets) {
        this.a = null;
        this.b = sampleNumbers;
        this.d = offsets;
    }
}
