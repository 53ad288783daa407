/*
 * Ad load callback: onAdFailedToLoad clears mInterstitialAd after a failure, so
 * loadInterstitialAd skips it, and onAdLoaded stores the received ad.
 */
package com.example.myapplication.mygrouppage;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class LeaveList$8 extends InterstitialAdLoadCallback {
   final LeaveList leaveList;

   public LeaveList$8(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      LeaveList.setInterstitialAd(this.leaveList, null);
   }

   public final void onAdLoaded(InterstitialAd interstitialAd) {
      LeaveList.setInterstitialAd(this.leaveList, interstitialAd);
   }
}
