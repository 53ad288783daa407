// Stand-in for an Analytics flag holder: f.c is the flag read when a session starts.
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final l7_2 f = new l7_2();
    public final o9_2 c = new o9_2();
}
