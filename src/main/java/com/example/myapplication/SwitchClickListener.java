/*
 * Click listener whose action depends on kind: 0 shows the PersonDialog held in target, and any
 * other value opens PremiumActivity from the MainActivity held in target. The cast in each branch
 * throws ClassCastException if target does not match kind.
 */
package com.example.myapplication;

import android.content.Intent;
import android.view.View;

import com.example.myapplication.friendpicker.PersonDialog;

public final class SwitchClickListener implements View.OnClickListener {
        public final int kind;
        public final Object target;

        public SwitchClickListener(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            switch (kind) {
                case 0:
                    final PersonDialog dialog = (PersonDialog) target;
                    dialog.show();
                    break;

                default:
                    // Every nonzero kind reaches this branch, not only 1.
                    final MainActivity activity = (MainActivity) target;
                    Intent intent = new Intent(activity, PremiumActivity.class);
                    activity.startActivity(intent);
                    break;
            }
        }
    }
