// Stand-in for the ads uptime record: a is the uptime in ms when it was made.
package com.google.android.gms.internal.ads;

public final class u7_2 {
    public final long a;

    public u7_2(long a) {
        this.a = a;
    }
}
