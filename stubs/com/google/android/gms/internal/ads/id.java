// Stand-in for the ads SDK's shrunken flag table; o5 is the "drop queued preloads when preloading is off" flag.
package com.google.android.gms.internal.ads;

public final class id {
    public static final ed o5 = new ed("preload_drop_queue_when_disabled", Boolean.FALSE);
}
