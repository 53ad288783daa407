/*
 * Reads and writes the history table. Call it off the main thread.
 */
package com.example.myapplication.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class HistoryDAO {
    private final AppDatabase database;

    HistoryDAO(AppDatabase database) {
        this.database = database;
    }

    public void insert(History history) {
        ContentValues values = new ContentValues();
        values.put("from_time", history.getFromTime());
        values.put("to_time", history.getToTime());
        values.put("data", history.getData());
        // uid is left out so SQLite assigns it. With AUTOINCREMENT it only grows, which gives
        // getAll its order. SQLiteDatabase.insert returns -1 on failure instead of throwing.
        database.getWritableDatabase().insert("history", null, values);
    }

    /** Every row, oldest first. */
    public List<History> getAll() {
        List<History> rows = new ArrayList<>();
        // Ordering by uid gives insertion order, oldest first. An empty table gives an empty list,
        // never null.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT from_time, to_time, data FROM history ORDER BY uid", null)) {
            while (cursor.moveToNext()) {
                rows.add(new History(cursor.getLong(0), cursor.getLong(1), cursor.getString(2)));
            }
        }
        return rows;
    }

    public void deleteAll() {
        // Removes every row. AUTOINCREMENT keeps its counter, so later uids do not restart after
        // this.
        database.getWritableDatabase().delete("history", null, null);
    }
}
