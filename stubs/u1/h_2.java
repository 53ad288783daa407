// Stand-in for the event store's dropped-event reader (kind 5): groups (reason, count) rows by log source.
package u1;

import android.database.Cursor;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Ignores a and supports only kind 5, throwing for any other kind; it fills and returns the map b.
 */
public final class h_2 implements s3.j_2 {
    public final Object b, c;
    public final int d;

    public h_2(Object a, Object b, Object c, int d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Object apply(Object input) {
        if (d != 5) {
            throw new IllegalArgumentException("kind " + d);
        }
        Cursor cursor = (Cursor) input;
        Map<String, List<Object>> bySource = (Map<String, List<Object>>) b;
        while (cursor.moveToNext()) {
            Object reason = ((s3.j_2) c).apply(cursor.getInt(1));
            bySource.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>())
                    .add(new AbstractMap.SimpleEntry<>(reason, cursor.getLong(2)));
        }
        return bySource;
    }
}
