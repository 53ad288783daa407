// Stand-in for an ads callback; kind 5 hands a finished event to its pq reporter.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class lv {
    public final int a;
    public final Object b;

    public lv(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public void a(Bundle event) {
        if (a != 5) {
            throw new IllegalArgumentException("kind " + a);
        }
        ((pq) b).sent.add(event);
    }
}
