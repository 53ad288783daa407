/*
 * Keeps a time value, a user-agent string, a "fr_data" string and a first-run flag in one private
 * SharedPreferences file. getInstance creates the single instance on its first call and binds it
 * to that call's context. Every setter writes with apply.
 */
package com.example.myapplication;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    private static final String PREFERENCE_NAME = "AVAT";
    private static final String TIME = "time";
    private static final String UA = "ua";

    private static final String FIRST_RUN = "FIRST_RUN";

    private SharedPreferences mSharedPreferences;
    private static PreferencesManager INSTANCE;


    public static PreferencesManager getInstance(Context context){
        // Only the first caller's context is used; contexts passed in later calls are ignored.
        if (INSTANCE == null) {
            INSTANCE = new PreferencesManager();
            INSTANCE.mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return INSTANCE;
    }

    public long getTime() {
        // Returns 0 when no time was ever saved.
        return mSharedPreferences.getLong(TIME, 0);
    }

    public void setTime(long time){
        mSharedPreferences.edit().putLong(TIME, time).apply();
    }


    public String getUserAgent() {
        return mSharedPreferences.getString(UA, "");
    }

    public void setUserAgent(String data){
        mSharedPreferences.edit().putString(UA, data).apply();
    }

    public void setFrData(String data){
        mSharedPreferences.edit().putString("fr_data", data).apply();
    }

    public String getFrData(){
        return mSharedPreferences.getString("fr_data", "");
    }

    public boolean isFirstRun(){
        // Defaults to true, so a fresh install reports a first run until markFirstRunDone writes
        // false.
        return mSharedPreferences.getBoolean(FIRST_RUN, true);
    }

    public void markFirstRunDone(){
        mSharedPreferences.edit().putBoolean(FIRST_RUN, false).apply();
    }

}
