// Stand-in for the ads SDK's shrunken load task: a, the callback told when it may start more work.
package com.google.android.gms.internal.ads;

public class bo0 {
    public lv a;
}
