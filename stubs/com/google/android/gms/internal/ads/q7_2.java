// Stand-in for an ads runnable: kind 26 logs a failed signal task of the collector; a() gives the network type of a Context target.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import tasks.Task;

public final class q7_2 implements Runnable {
    public final Object b;

    public q7_2(int a, Object b) {
        this.b = b;
    }

    @Override
    public void run() {
        android.support.v4.media.e_2 collector = (android.support.v4.media.e_2) b;
        for (Object task : new Object[] {collector.primaryTask, collector.sessionTask}) {
            if (task instanceof Task && ((Task) task).isComplete() && !((Task) task).succeeded()) {
                Log.w("Ads", "Signal task failed", ((Task) task).getException());
            }
        }
    }

    /** The active network type, or -1 without a network. */
    public int a() {
        ConnectivityManager manager = (ConnectivityManager) ((Context) b).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
