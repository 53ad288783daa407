// Stand-in for a SupportSQLiteDatabase: j runs one SQL statement on the wrapped database.
package q1;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase a;

    public a_2(SQLiteDatabase a) {
        this.a = a;
    }

    public void j(String sql) {
        a.execSQL(sql);
    }
}
