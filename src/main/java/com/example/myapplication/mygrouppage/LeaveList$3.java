/*
 * Details-click callback for the adapter bound to modelList; every click only offers an
 * interstitial through loadInterstitialAd.
 */
package com.example.myapplication.mygrouppage;

import com.example.myapplication.grouppage.IOnClickDetails;

class LeaveList$3 implements IOnClickDetails {
   final LeaveList leaveList;

   public LeaveList$3(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onDetailsClick() {
      LeaveList.loadInterstitialAd(this.leaveList);
   }
}
