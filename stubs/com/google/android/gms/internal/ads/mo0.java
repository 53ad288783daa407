// Stand-in for the ads SDK's shrunken future callback; kind 0 ends the queue's running task and starts the next request.
package com.google.android.gms.internal.ads;

public final class mo0 {
    public final oo0 c;
    public final int d;

    public mo0(oo0 queue, int kind, am0 request) {
        this.c = queue;
        this.d = kind;
    }

    public void a(Object result) {
        finish();
    }

    public void b(Throwable failure) {
        finish();
    }

    private void finish() {
        if (d != 0) throw new IllegalArgumentException("kind " + d);
        synchronized (c) {
            c.d = null;
        }
        c.a();
    }
}
