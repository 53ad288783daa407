/*
 * Update button: it empties modelList and the rows shown, shows the progress bar and starts a new
 * generation, whose batches then refill the list; its thread is kept for onDestroy.
 */
package com.example.myapplication.mygrouppage;

import android.view.View;

class LeaveList$5 implements View.OnClickListener {
   final LeaveList leaveList;

   public LeaveList$5(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onClick(View view) {
      // Clearing first keeps onItemsLoaded from appending the new results after the old ones.
      this.leaveList.modelList.clear();
      this.leaveList.adapter.notifyDataSetChanged();
      LeaveList.loadInterstitialAd(this.leaveList);
      this.leaveList.progressBar.setVisibility(View.VISIBLE);
      this.leaveList.runningThread = this.leaveList.listHelper.startListGenerator();
   }
}
