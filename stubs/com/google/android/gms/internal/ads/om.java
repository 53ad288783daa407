// Stand-in for the ads SDK's shrunken network, built on an HTTP stack.
package com.google.android.gms.internal.ads;

public class om {
    public om(d_2 stack) {
    }
}
