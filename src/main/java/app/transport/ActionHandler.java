/*
 * Routes callbacks from many listener interfaces through one class, choosing behavior from the
 * integer type fixed at construction and casting the stored target to whatever that branch
 * expects. Methods that switch on the type send any unlisted value to their default branch. A type
 * paired with the wrong target class therefore fails with a ClassCastException only when the
 * callback runs. The branches cover friend-picker callbacks, an HTTP POST of a gzip-compressed
 * JSON body turned into a status result, SQLite reads that group or count rows, listener dispatch,
 * time scaling, format matching and display refresh timing.
 */
package app.transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import player.drm.p_2;

import c4.s_2;

import com.example.myapplication.database.Friend;
import com.example.myapplication.friendpicker.PersonDialog;
import com.example.myapplication.friendpicker.SearchListAdapter;
import com.example.myapplication.insight.ReactBoomActivity;
import com.example.myapplication.insight.UserPostInsightActivity;
import com.example.myapplication.tag.UserTagViewerActivity;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l3.o_2;

import m3.i_2;

import o4.n_2;
import o4.w_2;
import o4.x_2;

import ob.a0_2;

import s3.f_2;
import s3.h_2;
import s3.j_2;
import s3.k_2;

import w3.d0_2;
import w3.f1_2;
import w3.n0_2;
import w3.y1_2;

import x5.h0_2;
import x5.l_2;

import y5.t_2;
import y5.y_2;

public final class ActionHandler
        implements SearchListAdapter.OnItemClickListener, PersonDialog.OnPersonSelectedListener,
        t3.a_2, j_2, l_2, x5.d_2, c4.c_2, w_2 {
    /**
     * Selects the branch each switching method takes; onPersonPicked, e, f, g and
     * updateRefreshRate ignore it.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; its runtime class must match what the type
     * selects.
     */
    public final Object target;

    public ActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFriendSelected(Friend friend) {
        int type = this.type;
        Object target = this.target;
        // Type 0 and any value other than 3 or 4 go to the tag viewer, so the target must then be
        // a UserTagViewerActivity.
        switch (type) {
            case 3:
                ReactBoomActivity.onFriendSelected((ReactBoomActivity) target, friend);
                break;
            case 4:
                UserPostInsightActivity.onFriendSelected((UserPostInsightActivity) target, friend);
                break;
            case 0:
            default:
                UserTagViewerActivity.onFriendSelected((UserTagViewerActivity) target, friend);
                break;
        }
    }

    @Override
    public final Object apply(Object input) {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // apply need not declare them.
        try {
            int type = this.type;
            Object target = this.target;
            switch (type) {
                case 1:
                    ((q1.a_2) input).j((String) target);
                    return null;
                // Posts the request body as gzip-compressed JSON and turns the outcome into a
                // result holding a status code, an optional redirect URL and a long.
                case 6: {
                    k3.d_2 backend = (k3.d_2) target;
                    k3.b_2 request = (k3.b_2) input;
                    backend.getClass();
                    URL url = request.a;
                    String logTag = "TRuntime.".concat("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is logged only when INFO is enabled for this
                    // tag.
                    boolean isLoggable = Log.isLoggable(logTag, 4);
                    if (isLoggable) {
                        Log.i(logTag, String.format("Making request to: %s", new Object[] { url }));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms, while the read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 reach the check below
                    // and go back to the caller with their Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[] { "3.1.9" }));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream first, which writes the gzip
                    // trailer before the response is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                            OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        a0_2.i("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new k3.c_2(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        a0_2.i("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new k3.c_2(400, null, 0L);
                    }
                    // Failures from here on are not caught locally and leave through the outer
                    // catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = "TRuntime.".concat("CctTransportBackend");
                    boolean isStatusLoggable = Log.isLoggable(statusTag, 4);
                    if (isStatusLoggable) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[] { responseCode }));
                    }
                    a0_2.g(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    a0_2.g(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Redirect statuses return the Location header as the new URL, with 0 as the
                    // long.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        URL redirectUrl = new URL(httpURLConnection.getHeaderField("Location"));
                        return new k3.c_2(responseCode, redirectUrl, 0L);
                    }
                    // Any other status except 200, for example 404 or 503, returns with no URL and
                    // 0.
                    if (responseCode != 200) {
                        return new k3.c_2(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the response declares gzip
                    // Content-Encoding; otherwise it is read as sent.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // The long placed in the 200 result is field a of what o_2.a parses from
                        // the response body.
                        long j = o_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a;
                        return new k3.c_2(responseCode, null, j);
                    }
                }
                // Any type other than 1 or 6 groups cursor rows into the target map: column 0 is
                // the key and columns 1 and 2 form a k_2 added to that key's set; rows (5,a,b),
                // (5,c,d), (7,e,f) give key 5 two entries and key 7 one.
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) input;
                    j3.b_2 ignored = s3.l_2.J;
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(key);
                        // A set is created the first time a key appears, so later rows with that
                        // key add to the same set.
                        if (set == null) {
                            set = new HashSet();
                            map.put(key, set);
                        }
                        set.add(new k_2(cursor.getString(1), cursor.getString(2)));
                    }
                    // The cursor is left past its last row and is not closed here.
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void b(Object listener) {
        int type = this.type;
        Object target = this.target;
        // Each type calls a different y1_2 method with the target; type 0 and any unlisted value
        // call H with a y_2 target.
        switch (type) {
            case 14:
                int ignored = d0_2.j0;
                ((y1_2) listener).E((f1_2) target);
                break;
            // Type 15 passes the target's c.N field rather than the target itself.
            case 15:
                ((y1_2) listener).E(((w3.a0_2) target).c.N);
                break;
            case 16:
                ((y1_2) listener).K((p4.b_2) target);
                break;
            case 17:
                ((y1_2) listener).x((List) target);
                break;
            case 18:
                ((y1_2) listener).F((w3.o_2) target);
                break;
            case 19:
                ((y1_2) listener).j((k5.c_2) target);
                break;
            case 0:
            default:
                ((y1_2) listener).H((y_2) target);
                break;
        }
    }

    @Override
    public final void onPersonPicked(Friend friend) {
        // The target must be a PersonDialog.
        PersonDialog.onFriendClicked((PersonDialog) this.target, friend);
    }

    @Override
    public final Object d() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Computes a cutoff as the store clock's current value minus store.t.d, for example
            // 1000 minus 100 gives 900, and returns the Integer that the f_2 action yields from
            // store.k.
            case 7: {
                s3.l_2 store = (s3.l_2) ((s3.d_2) target);
                long cutoff = ((u3.c_2) store.f).a() - store.t.d;
                f_2 action = new f_2(store, cutoff, 0);
                return ((Integer) store.k(action)).intValue();
            }
            case 8: {
                s3.l_2 store = (s3.l_2) ((r3.j_2) target).i;
                store.getClass();
                h_2 action = new h_2(store, 0);
                store.k(action);
                return null;
            }
            // Reads every row of log_event_dropped inside one transaction; the result returns only
            // after the transaction is marked successful, and finally always ends it, so a failing
            // read rolls it back.
            case 9: {
                s3.l_2 store = (s3.l_2) ((s3.c_2) target);
                store.getClass();
                int i = p3.a_2.e;
                g2.h_2 mapper = new g2.h_2(13);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    Object result = s3.l_2.Q(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new u1.h_2(store, hashMap, mapper, 5));
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            case 0:
            // Type 0 and other values take an Iterable of i_2 from the store and pass each element
            // to runner.c with 1 and false.
            default: {
                r3.k_2 runner = (r3.k_2) target;
                s3.l_2 store = (s3.l_2) runner.b;
                store.getClass();
                l0.h_2 query = new l0.h_2(18);
                for (i_2 next : (Iterable<i_2>) store.k(query)) {
                    ((r3.c_2) runner.c).a(next, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final long e(long timeUs) {
        Object target = this.target;
        // Scales a microsecond time by the target's e per second, for example 2,000,000 with e =
        // 44100 gives 88200, then bounds it through h0_2.k between 0 and j − 1.
        timeUs = timeUs * ((s_2) target).e / 1000000;
        return h0_2.k(timeUs, 0L, ((s_2) target).j - 1);
    }

    /**
     * Hands the stored Exception to the listener's e method.
     */
    @Override
    public final void f(Object listener) {
        ((p_2) listener).e((Exception) this.target);
    }

    @Override
    public final int g(Object object) {
        n0_2 item = (n0_2) this.target;
        n_2 matcher = (n_2) object;
        Pattern pattern = x_2.a;
        matcher.getClass();
        String str = item.P;
        int i = 1;
        // A match needs matcher.b to equal item.P or x_2.b(item); only then is matcher.c(item,
        // false) checked, and the result is 1 when both hold, else 0.
        if (!matcher.b.equals(str) && !matcher.b.equals(x_2.b(item))) {
            i = 0;
        }
        return i != 0 && matcher.c(item, false) ? 1 : 0;
    }

    public final void updateRefreshRate(Display display) {
        long frameDurationNs;
        t_2 frameReleaseHelper = (t_2) this.target;
        if (display != null) {
            // Frame duration in nanoseconds is 1e9 divided by the refresh rate, for example 60 Hz
            // gives 16,666,666, and i is 80 percent of it, 13,333,332.
            frameDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            frameReleaseHelper.h = frameDurationNs;
            frameReleaseHelper.i = (frameDurationNs * 80) / 100;
        } else {
            // Without a display both fields get -9223372036854775807 (Long.MIN_VALUE + 1), so
            // neither keeps a value from an earlier display.
            x5.o_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            frameReleaseHelper.h = -9223372036854775807L;
            frameReleaseHelper.i = -9223372036854775807L;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
