/*
 * Ad load callback: B clears mInterstitialAd after a failure, so loadInterstitialAd skips it, and
 * C stores the received object.
 */
package com.example.myapplication.mygrouppage;

import a6.i_2;

class LeaveList$8 extends c6.a_2 {
   final LeaveList leaveList;

   public LeaveList$8(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void B(i_2 loadAdError) {
      LeaveList.setInterstitialAd(this.leaveList, null);
   }

   public final void C(Object interstitialAd) {
      // The cast throws ClassCastException if the received object is not a k6.a_2.
      LeaveList.setInterstitialAd(this.leaveList, (k6.a_2)interstitialAd);
   }
}
