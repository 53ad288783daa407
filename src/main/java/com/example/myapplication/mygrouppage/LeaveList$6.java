/*
 * Unlike or unfriend button: with nothing selected it shows a toast; otherwise it sends the
 * selected entries and the type to LeaveMain and closes this screen.
 */
package com.example.myapplication.mygrouppage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;

class LeaveList$6 implements View.OnClickListener {
   final LeaveList leaveList;

   public LeaveList$6(LeaveList leaveList) {
      this.leaveList = leaveList;
   }

   public final void onClick(View view) {
      this.leaveList.animation.show();
      if (this.leaveList.adapter.selectedList.size() == 0) {
         Toast.makeText(this.leaveList.context, "No item is selected", Toast.LENGTH_SHORT).show();
      } else {
         Intent intent = new Intent(this.leaveList, LeaveMain.class);
         // The cast throws ClassCastException at runtime if the adapter's list object is not
         // Serializable.
         intent.putExtra("sList", (Serializable)this.leaveList.adapter.selectedList);
         intent.putExtra("type", this.leaveList.type);
         this.leaveList.startActivity(intent);
         // The flag is cleared before finish, just as onPause does.
         this.leaveList.isOnActivity = false;
         this.leaveList.finish();
      }

      this.leaveList.animation.dismiss();
   }
}
