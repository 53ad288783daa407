// Stand-in for the ads web-view signal provider: a is the token it supplies.
package com.google.android.gms.internal.ads;

public final class mr0 {
    public final String a;

    public mr0(String a) {
        this.a = a;
    }
}
