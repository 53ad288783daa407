/*
 * Runnable posted by onStatusUpdate; on the UI thread it shows the loader with the latest status
 * text until onLoadFinished dismisses it.
 */
package com.example.myapplication.mygrouppage;

class LeaveList$9 implements Runnable {
   final String status;
   final LeaveList leaveList;

   public LeaveList$9(LeaveList leaveList, String status) {
      this.leaveList = leaveList;
      this.status = status;
   }

   public final void run() {
      this.leaveList.loader.show();
      this.leaveList.loader.setText(this.status);
   }
}
