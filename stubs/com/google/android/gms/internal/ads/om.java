// Stand-in for the ads SDK's shrunken network: the HTTP stack it sends requests with.
package com.google.android.gms.internal.ads;

public class om {
    public final d_2 a;

    public om(d_2 stack) {
        this.a = stack;
    }
}
