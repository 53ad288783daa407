/*
 * Spinner listener that counts selections, sorts the shared modelList in place by the chosen
 * position, and offers an interstitial on every selection.
 */
package com.example.myapplication.mygrouppage;

import android.view.View;
import android.widget.AdapterView;

import com.example.myapplication.grouppage.Sort;

class LeaveList$2 implements AdapterView.OnItemSelectedListener {
   final LeaveList leaveList;

   public LeaveList$2(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      this.leaveList.selectCount = this.leaveList.selectCount + 1;
      // The first selection happens when the spinner is set up, so sorting starts with the second one
      if (this.leaveList.selectCount > 1) {
         (new Sort(this.leaveList.context, this.leaveList.modelList)).sortList(position);
         this.leaveList.adapter.notifyDataSetChanged();
      }

      // This also runs for the initial setup selection, which does not sort.
      LeaveList.loadInterstitialAd(this.leaveList);
   }

   public final void onNothingSelected(AdapterView<?> adapterView) {
   }
}
