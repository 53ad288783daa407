// Stand-in for the datatransport LogResponse: nextRequestWaitMillis read from the JSON answer.
package l3;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class o_2 {
    public final long a;

    public o_2(long a) {
        this.a = a;
    }

    public static o_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // A missing field leaves the wait at 0, whereas datatransport's LogResponse throws
        // IOException.
        long wait = 0;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                wait = Long.parseLong(json.nextString());
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new o_2(wait);
    }
}
