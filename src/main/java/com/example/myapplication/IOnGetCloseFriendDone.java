/*
 * Callback receiving the loaded close-friend list as a raw ArrayList.
 */
package com.example.myapplication;

import java.util.ArrayList;

public interface IOnGetCloseFriendDone {
    void onCloseFriendsLoaded(ArrayList log);
}
