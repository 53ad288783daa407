/*
 * Select-all checkbox: when checked, the adapter selects everything; when unchecked, its
 * selectedList is emptied and then its notifyDataSetChanged() is called.
 */
package com.example.myapplication.mygrouppage;

import android.view.View;

class LeaveList$4 implements View.OnClickListener {
   final LeaveList leaveList;

   public LeaveList$4(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onClick(View view) {
      if (this.leaveList.checkBox.isChecked()) {
         this.leaveList.adapter.selectAll();
      } else {
         this.leaveList.adapter.selectedList.clear();
         this.leaveList.adapter.notifyDataSetChanged();
      }

   }
}
