/*
 * Deletes every stored friend and every history row from the app database, friends first and then
 * history, in two separate calls; MyBrowser runs it on a new thread after logout.
 */
package com.example.myapplication.adapter;

import com.example.myapplication.database.AppDatabase;
import com.example.myapplication.database.FriendDAO;
import com.example.myapplication.database.HistoryDAO;

public final class ClearDatabaseRunnable implements Runnable {
    public final WebviewDialog dialog;

    public ClearDatabaseRunnable(WebviewDialog dialog) {
        this.dialog = dialog;
    }

    public final void run() {
        AppDatabase db = AppDatabase.getInstance(dialog.context);
        FriendDAO friendDAO = db.friendDAO();
        HistoryDAO historyDAO = db.historyDAO();
        friendDAO.deleteAll();
        historyDAO.deleteAll();
    }
}
