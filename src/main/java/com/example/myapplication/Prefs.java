/*
 * Wraps the private preference file named by the app_name string resource. It offers a generic
 * string accessor, an ad-removal flag and a shared flag, with one editor created per instance and
 * reused by every setter.
 */
package com.example.myapplication;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    public Prefs(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Each setter puts into this same editor and applies at once.
        editor = sharedPreferences.edit();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public boolean isRemoveAd(){
        return sharedPreferences.getBoolean("isRemoveAd", false);
    }

    public void setRemoveAd(boolean check){
        editor.putBoolean("isRemoveAd", check);
        editor.apply();
    }

    public boolean isShared(){
        // Stays false until markShared is called, and markShared only ever writes true.
        return sharedPreferences.getBoolean("isShared", false);
    }

    public void markShared(){
        editor.putBoolean("isShared", true);
        editor.apply();
    }





}
