/*
 * Reads and writes the friend table. Call it off the main thread.
 */
package com.example.myapplication.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FriendDAO {
    private final AppDatabase database;

    FriendDAO(AppDatabase database) {
        this.database = database;
    }

    /** Stores the friend, replacing a stored friend with the same id. */
    public void insert(Friend friend) {
        ContentValues values = new ContentValues();
        values.put("id", friend.getId());
        values.put("name", friend.getName());
        values.put("photo", friend.getPhoto());
        database.getWritableDatabase().insertWithOnConflict("friend", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Every stored id, in a list the caller may change. */
    public List<String> getAllIds() {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT id FROM friend", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** The stored friend with this id, or null. */
    public Friend getById(String id) {
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT id, name, photo FROM friend WHERE id = ?", new String[]{id})) {
            return cursor.moveToFirst() ? new Friend(cursor.getString(0), cursor.getString(1), cursor.getString(2)) : null;
        }
    }

    public void deleteById(String id) {
        database.getWritableDatabase().delete("friend", "id = ?", new String[]{id});
    }

    public void deleteAll() {
        database.getWritableDatabase().delete("friend", null, null);
    }
}
