/*
 * The name-and-photo step of MainActivity: reads the signed-in user's name and photo URL that the
 * last sync cached in the preferences (keys c_user + "name" and c_user + "dp") and hands them to
 * BackgroundLoader kind 0 on the UI thread.
 */
package com.example.myapplication;

public final class MainActivity$1 implements Runnable {
    final MainActivity mainActivity;

    public MainActivity$1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        User user = mainActivity.functions.getCurrentUser();
        if (user == null) {
            return;
        }
        String name = mainActivity.functions.getPreference(user.c_user + "name");
        String dp = mainActivity.functions.getPreference(user.c_user + "dp");
        mainActivity.runOnUiThread(new BackgroundLoader(this, name.equals("null") ? user.c_user : name, dp.equals("null") ? null : dp, 0));
    }
}
