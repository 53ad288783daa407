// Stand-in for the event store's query step that loads every transport context (kind 18).
package l0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public final class h_2 implements s3.j_2 {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    @Override
    public Object apply(Object db) {
        if (a != 18) {
            throw new IllegalArgumentException("kind " + a);
        }
        List<m3.i_2> contexts = new ArrayList<>();
        // Reads every context, while datatransport's store returns only contexts that still have
        // stored events.
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new m3.i_2(cursor.getString(0), j3.c_2.valueOf(cursor.getString(1))));
            }
        }
        return contexts;
    }
}
