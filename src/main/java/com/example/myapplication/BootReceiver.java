/*
 * On any broadcast it receives, opens the private preferences file named by c0_2.a(context) and
 * hands it to MyApplication.scheduleFrequentSync; the intent's action is not checked.
 */
package com.example.myapplication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.c0_2;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPref = context.getSharedPreferences(c0_2.a(context), Context.MODE_PRIVATE);

        MyApplication.scheduleFrequentSync(context, sharedPref);
    }

}
