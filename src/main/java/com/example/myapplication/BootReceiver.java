/*
 * On any broadcast it receives, opens the default preferences file (by its name from
 * PreferenceManager) and hands it to MyApplication.scheduleFrequentSync; the intent's action is
 * not checked.
 */
package com.example.myapplication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPref = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);

        MyApplication.scheduleFrequentSync(context, sharedPref);
    }

}
