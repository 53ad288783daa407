/*
 * Told when a row of a grouppage.Adapter is tapped; the screens use it to offer an interstitial.
 */
package com.example.myapplication.grouppage;

public interface IOnClickDetails {
    void onDetailsClick();
}
