/*
 * Runnable whose action depends on kind, with target cast to the type each branch needs. Kind 0
 * empties the friend and history tables for a MainActivity. Kind 1 shows an error toast and logs
 * the user out of MainActivity. Any other kind shows a connection toast and closes the
 * LoginActivity held by a CheckLogInStatus.
 */
package com.example.myapplication;

import android.widget.Toast;

import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.FriendDAO;
import com.example.myapplication.database.HistoryDAO;

public final class ActionRunnable implements Runnable {
        public final int kind;
        public final Object target;

        public ActionRunnable(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public void run() {
            switch (kind) {
                case 0:
                    MainActivity activity = (MainActivity) target;
                    final AppDatabase db = AppDatabase.getInstance(activity);
                    final FriendDAO friendDAO = db.friendDAO();
                    final HistoryDAO historyDAO = db.historyDAO();

                    // The first-run flag in preferences is not touched here, so a later sync that
                    // is not a first run finds no stored ids and records every fetched friend as
                    // added.
                    friendDAO.deleteAll();
                    historyDAO.deleteAll();

                    break;
                case 1:
                    MainActivity mainActivity = (MainActivity) this.target;
                    // Toasts and logout touch the UI, so this branch has to run on the main
                    // thread.
                    Toast.makeText(mainActivity, "There is an error, pls check your account and login again", Toast.LENGTH_LONG).show();
                    mainActivity.logout();
                    break;

                default:
                    LoginActivity.CheckLogInStatus checkLogInStatus = (LoginActivity.CheckLogInStatus) target;
                    Toast.makeText(checkLogInStatus.loginActivity, "Please check your internet connection", Toast.LENGTH_LONG).show();
                    checkLogInStatus.loginActivity.finish();
                    break;
            }
        }
    }
