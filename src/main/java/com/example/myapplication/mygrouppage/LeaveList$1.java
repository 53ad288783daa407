/*
 * Details-click callback for the first adapter built in onCreate; each click only asks
 * loadInterstitialAd to show an ad.
 */
package com.example.myapplication.mygrouppage;

import com.example.myapplication.grouppage.IOnClickDetails;

class LeaveList$1 implements IOnClickDetails {
   final LeaveList leaveList;

   public LeaveList$1(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onDetailsClick() {
      LeaveList.loadInterstitialAd(this.leaveList);
   }
}
