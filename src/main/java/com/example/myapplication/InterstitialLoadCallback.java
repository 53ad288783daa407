/*
 * Receives the result of one interstitial load and stores it in the given GroupActivity through
 * its static setter. A failure stores null, so showInterstitialAd shows nothing until a later load
 * succeeds.
 */
package com.example.myapplication;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    final GroupActivity activity;

    public InterstitialLoadCallback(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        GroupActivity.setInterstitialAd(activity, null);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        GroupActivity.setInterstitialAd(activity, interstitialAd);
    }
}
