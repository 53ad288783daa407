/*
 * The app's SQLite database: the friend table (the friend list of the last sync) and the history
 * table (one row per sync that compared lists). One instance per application context.
 */
package com.example.myapplication.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabase extends SQLiteOpenHelper {
    private static AppDatabase instance;
    private final Context appContext;
    private final FriendDAO friendDAO = new FriendDAO(this);
    private final HistoryDAO historyDAO = new HistoryDAO(this);

    private AppDatabase(Context appContext) {
        super(appContext, "friends.db", null, 1);
        this.appContext = appContext;
    }

    public static synchronized AppDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new AppDatabase(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE friend (id TEXT PRIMARY KEY, name TEXT, photo TEXT)");
        db.execSQL("CREATE TABLE history (uid INTEGER PRIMARY KEY AUTOINCREMENT, from_time INTEGER, to_time INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public FriendDAO friendDAO() {
        return friendDAO;
    }

    public HistoryDAO historyDAO() {
        return historyDAO;
    }
}
