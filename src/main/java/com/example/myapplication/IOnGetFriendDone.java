/*
 * Friend-loading callback: step counts with a color, then completion.
 */
package com.example.myapplication;

public interface IOnGetFriendDone {
    void onProgress(int current, int total, int color);
    void onFriendsLoaded();
}
