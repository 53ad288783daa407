// Stand-in for the event store's client-metrics reset: clears dropped-event counts, stamps the upload time.
package s3;

import android.database.sqlite.SQLiteDatabase;

public final class h_2 implements j_2 {
    public final l_2 a;

    public h_2(l_2 a, int b) {
        this.a = a;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        db.delete("log_event_dropped", null, null);
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((u3.c_2) a.f).a());
        return null;
    }
}
