/*
 * Runs as a Worker. doWork asks Functions to load friends, and the callback turns the reported
 * added and removed counts into a notification, gated by three preferences. It waits until the load
 * reports back (or WorkManager stops the work), then logs a static run counter and returns a
 * result that does not depend on what the callback reports.
 */
package com.example.myapplication;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import java.util.concurrent.CountDownLatch;

public class MyWorker extends Worker {
    Functions functions;
    Context context;
    SharedPreferences settingsPreferences;

    /**
     * Static, so it counts doWork calls across all worker instances in this process and starts
     * again from 0 with a new process.
     */
    static private int count;

    /**
     * Counted down when the load reports back, or when WorkManager stops this work.
     */
    private final CountDownLatch loadDone = new CountDownLatch(1);

    public MyWorker(Context ctx, WorkerParameters workerParams) {
        super(ctx, workerParams);
        functions = new Functions(ctx);
        settingsPreferences = ctx.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(ctx), Context.MODE_PRIVATE);
        context = ctx;
    }

    @Override
    public void onStopped() {
        loadDone.countDown();
    }

    @Override
    public Result doWork() {
        functions.loadFriendsAsync(new IOnGetFriendDone() {
            @Override
            public void onProgress(int progress, int addAmount, int unfriendAmount) {
                boolean backCheckbox = settingsPreferences.getBoolean("backKey", true);
                boolean friendCheckbox = settingsPreferences.getBoolean("friendKey", true);
                boolean unfriendCheckbox = settingsPreferences.getBoolean("unfriendKey", true);
                // backKey false suppresses every notification. friendKey and unfriendKey each drop
                // their part, and all three default to true when unset.
                if (!backCheckbox) {
                    loadDone.countDown();
                    return;
                }
                String text = "";
                if (friendCheckbox && addAmount > 0) {
                    text += addAmount + " friend(s) added.";
                }
                if (unfriendCheckbox && unfriendAmount > 0) {
                    text += unfriendAmount + " friend(s) removed.";
                }
                // Example: addAmount 3 and unfriendAmount 0 give "3 friend(s) added.", so a
                // notification is shown; with both counts zero, text stays empty and nothing is
                // shown.
                if (text.length() > 0) {
                    Intent intent = new Intent(context, MainActivity.class);
                    MainActivity.showNotification(context, "Your friends has changed", text, intent);
                }
                loadDone.countDown();
            }

            @Override
            public void onFriendsLoaded() {
                loadDone.countDown();
            }
        });
        try {
            loadDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        count++;
        Log.d("SyncLog", "worker called - " + count + " time(s)");
        return new Result.Success(Data.EMPTY);
    }
}
