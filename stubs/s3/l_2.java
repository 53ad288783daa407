// Stand-in for the datatransport SQLiteEventStore: its tables, transactions and cursor helper.
package s3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class l_2 implements d_2, c_2 {
    public static final j3.b_2 J = new j3.b_2("proto");
    public final SQLiteDatabase db;
    public final Object f;
    public final a_2 t;

    public l_2(SQLiteDatabase db, u3.c_2 clock, a_2 config) {
        this.db = db;
        this.f = clock;
        this.t = config;
        // This stub creates its tables here, with only the columns its steps use; the
        // datatransport SQLiteEventStore leaves its schema, and migrations, to a SchemaManager.
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        if (android.database.DatabaseUtils.queryNumEntries(db, "global_log_event_state") == 0) {
            db.execSQL("INSERT INTO global_log_event_state VALUES (" + clock.a() + ")");
        }
    }

    public SQLiteDatabase a() {
        return db;
    }

    /** Runs the step on the database in one transaction. */
    public Object k(j_2 step) {
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Applies the step to the cursor and closes it. */
    public static Object Q(Cursor cursor, j_2 step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
