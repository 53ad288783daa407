/*
 * Exercises ActionHandler, whose int kind picks the behaviour, against real collaborators. These
 * are a loopback HTTP server for the gzipped JSON upload, an in-memory SQLite store for event
 * bookkeeping, and several player objects whose callbacks are checked through e, g, b and f. The
 * server handler writes what it sees into a shared map that the test reads after each request, so
 * one server serves one request sequence at a time.
 */
package app.transport;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    /**
     * The server thread fills this map and the test thread reads it after post returns, so each
     * test must read it before the next request overwrites it.
     */
    private final Map<String, String> seen = new HashMap<>();

    /**
     * Port 0 lets the OS pick a free loopback port. The handler decompresses the request body, so
     * requests that are not gzipped make it throw. A body length of -1 sends no response body.
     */
    private HttpServer server(int status, String location, byte[] body, boolean gzip) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/log", x -> {
            seen.put("ua", x.getRequestHeaders().getFirst("User-Agent"));
            seen.put("key", x.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            seen.put("enc", x.getRequestHeaders().getFirst("Content-Encoding"));
            seen.put("body", new String(new GZIPInputStream(x.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            if (location != null) x.getResponseHeaders().add("Location", location);
            if (gzip) x.getResponseHeaders().add("Content-Encoding", "gzip");
            x.sendResponseHeaders(status, body == null ? -1 : body.length);
            if (body != null) try (OutputStream o = x.getResponseBody()) { o.write(body); }
            x.close();
        });
        s.start();
        return s;
    }

    /**
     * Kind 6 sends the body {"n":1} with the given API key through k3.d_2. In the result, a is the
     * status, b the redirect URL and c the wait in milliseconds, as the tests below check.
     */
    private static k3.c_2 post(int port, String key, k3.a_2 encoder) throws Exception {
        k3.b_2 request = new k3.b_2(new URL("http://127.0.0.1:" + port + "/log"), Collections.singletonMap("n", 1), key);
        return (k3.c_2) new ActionHandler(6, new k3.d_2(encoder, 5000)).apply(request);
    }

    /**
     * This encoder reuses the JSON writer from AppSetCallbackHandler with no custom encoders. Its
     * false flag keeps null fields, as AppSetTest shows.
     */
    private static final k3.a_2 JSON = (value, writer) -> new appset.AppSetCallbackHandler(0,
            new json.JsonConfig(new HashMap<>(), new HashMap<>(), null, false)).writeJson(value, writer);

    @Test
    public void postSendsGzippedJsonAndReadsWaitFromGzippedAnswer() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(zipped)) {
            z.write("{\"nextRequestWaitMillis\":\"1234\"}".getBytes(StandardCharsets.UTF_8));
        }
        HttpServer s = server(200, null, zipped.toByteArray(), true);
        try {
            k3.c_2 r = post(s.getAddress().getPort(), "secret", JSON);
            assertEquals(200, r.a);
            assertNull(r.b);
            // The gzipped answer carries the wait as the string "1234", which is read back as the
            // long 1234.
            assertEquals(1234L, r.c);
            assertEquals("{\"n\":1}", seen.get("body"));
            assertEquals("datatransport/3.1.9 android/", seen.get("ua"));
            assertEquals("secret", seen.get("key"));
            assertEquals("gzip", seen.get("enc"));
        } finally {
            s.stop(0);
        }
    }

    @Test
    public void statusMapping() throws Exception {
        HttpServer s = server(302, "http://elsewhere.example/log", null, false);
        try {
            k3.c_2 r = post(s.getAddress().getPort(), null, JSON);
            assertEquals(302, r.a);
            // On a 302, b holds the Location URL. A null key sends no X-Goog-Api-Key header.
            assertEquals(new URL("http://elsewhere.example/log"), r.b);
            assertNull(seen.get("key"));
        } finally {
            s.stop(0);
        }
        s = server(503, null, null, false);
        try {
            k3.c_2 r = post(s.getAddress().getPort(), null, JSON);
            assertEquals(503, r.a);
            // A 503 without a body yields a wait of 0.
            assertEquals(0L, r.c);
            k3.c_2 bad = post(s.getAddress().getPort(), null, (v, w) -> {
                throw new com.google.firebase.encoders.EncodingException("no encoder");
            });
            // An EncodingException from the encoder is reported as status 400 rather than thrown.
            assertEquals(400, bad.a);
        } finally {
            s.stop(0);
        }
        // Once the server is stopped, the connection fails and post reports status 500.
        assertEquals(500, post(s.getAddress().getPort(), null, JSON).a);
    }

    @Test
    public void sqlApplyCursorGroupingAndStoreSections() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        long[] now = {10_000L};
        // now[0] is the store's clock, so tests move time by assigning it.
        s3.l_2 store = new s3.l_2(db, () -> now[0], new s3.a_2(4_000L));
        // Kind 1 runs the given SQL against the database wrapped in q1.a_2.
        ActionHandler exec = new ActionHandler(1, "INSERT INTO events (context_id, timestamp_ms) VALUES (1, 5000), (1, 7000)");
        exec.apply(new q1.a_2(db));
        // The expected 1 matches the single event, at 5,000, that is older than 10,000 minus
        // 4,000.
        assertEquals(1, new ActionHandler(7, store).d());

        db.execSQL("CREATE TABLE meta (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("INSERT INTO meta VALUES (1,'a','x'), (1,'b','y'), (2,'a','z'), (1,'a','x')");
        Map<Long, Set<s3.k_2>> grouped = new HashMap<>();
        try (android.database.Cursor rows = db.rawQuery("SELECT * FROM meta", null)) {
            // Kind 0 with a map groups cursor rows by event_id into sets of name/value pairs. The
            // duplicate row (1,'a','x') therefore collapses, leaving two pairs for event 1.
            new ActionHandler(0, grouped).apply(rows);
        }
        assertEquals(new HashSet<>(Arrays.asList(new s3.k_2("a", "x"), new s3.k_2("b", "y"))), grouped.get(1L));
        assertEquals(Collections.singleton(new s3.k_2("a", "z")), grouped.get(2L));

        db.execSQL("INSERT INTO log_event_dropped VALUES ('src1', 2, 5), ('src1', 4, 1), ('src2', 9, 3)");
        // Kind 9 returns, per log source, a list of reason/count entries. For src1, reason 2
        // appears as CACHE_FULL and the entry with count 1 comes second.
        Map<String, List<Map.Entry<String, Long>>> dropped = (Map) new ActionHandler(9, store).d();
        assertEquals("CACHE_FULL", dropped.get("src1").get(0).getKey());
        assertEquals(Long.valueOf(1), dropped.get("src1").get(1).getValue());
        assertEquals("REASON_UNKNOWN", dropped.get("src2").get(0).getKey());
        now[0] = 20_000L;
        // Kind 8 clears the dropped-event table and stamps last_metrics_upload_ms with the current
        // clock, 20,000.
        new ActionHandler(8, new r3.j_2(store)).d();
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(20_000L, android.database.DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        db.execSQL("INSERT INTO transport_contexts (backend_name, priority) VALUES ('cct', 'HIGHEST'), ('other', 'HIGHEST')");
        List<String> scheduled = new ArrayList<>();
        // Each stored context is scheduled with attempt 1 and force false, in table order.
        new ActionHandler(0, new r3.k_2(store, (r3.c_2) (ctx, attempt, force) -> scheduled.add(ctx.a + attempt + force))).d();
        assertEquals(Arrays.asList("cct1false", "other1false"), scheduled);
        db.close();
    }

    @Test
    public void playerCallbacks() {
        c4.s_2 flac = new c4.s_2();
        flac.e = 44100;
        flac.j = 88200;
        ActionHandler converter = new ActionHandler(0, flac);
        // 500,000 × 44,100 / 1,000,000 = 22,050. For 10,000,000, the result 441,000 is held to j −
        // 1 = 88,199, and negative input gives 0.
        assertEquals(22050, converter.e(500_000));
        assertEquals(88199, converter.e(10_000_000));
        assertEquals(0, converter.e(-5));

        w3.n0_2 format = new w3.n0_2();
        format.P = "audio/eac3-joc";
        ActionHandler score = new ActionHandler(0, format);
        // The eac3-joc format scores 1 against an eac3 decoder and 0 against an aac one.
        assertEquals(1, score.g(new o4.n_2("c2.eac3", "audio/eac3", 0, 0)));
        assertEquals(0, score.g(new o4.n_2("c2.aac", "audio/mp4a-latm", 0, 0)));
        format.P = "video/avc";
        format.width = 3840;
        // A width of 3840 is beyond the decoder's 1920, so the score drops to 0.
        assertEquals(0, score.g(new o4.n_2("c2.avc", "video/avc", 1920, 1080)));

        y5.t_2 helper = new y5.t_2();
        Display display = ((android.hardware.display.DisplayManager) RuntimeEnvironment.getApplication()
                .getSystemService("display")).getDisplay(Display.DEFAULT_DISPLAY);
        new ActionHandler(0, helper).updateRefreshRate(display);
        long frame = (long) (1e9 / display.getRefreshRate());
        assertEquals(frame, helper.h);
        // h is the frame time in nanoseconds, 1e9 divided by the refresh rate, and i is 80% of it.
        assertEquals(frame * 80 / 100, helper.i);
        new ActionHandler(0, helper).updateRefreshRate(null);
        // With no display, h is reset to Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, helper.h);

        List<Object> got = new ArrayList<>();
        w3.y1_2 listener = new w3.y1_2() {
            @Override public void E(w3.f1_2 m) { got.add(m); }
            @Override public void H(y5.y_2 v) { got.add(v); }
            @Override public void x(List cues) { got.add(cues); }
        };
        w3.d0_2 exo = new w3.d0_2();
        exo.N = new w3.f1_2();
        // Kinds 15, 17 and 2 deliver their values through E, x and H respectively, and got records
        // them in call order.
        new ActionHandler(15, new w3.a0_2(exo)).b(listener);
        new ActionHandler(17, Collections.emptyList()).b(listener);
        y5.y_2 size = new y5.y_2(1, 2);
        new ActionHandler(2, size).b(listener);
        assertEquals(Arrays.asList(exo.N, Collections.emptyList(), size), got);

        Exception error = new IllegalStateException("drm");
        Exception[] reported = new Exception[1];
        new ActionHandler(0, error).f((player.drm.p_2) e -> reported[0] = e);
        assertSame(error, reported[0]);
    }
}
