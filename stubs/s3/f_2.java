// Stand-in for the event store's clean-up step: deletes events older than the cutoff, gives the count.
package s3;

import android.database.sqlite.SQLiteDatabase;

public final class f_2 implements j_2 {
    public final long b;

    public f_2(l_2 a, long b, int c) {
        this.b = b;
    }

    @Override
    public Object apply(Object db) {
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(b)});
    }
}
