/*
 * Checks parcel decoding by ParcelableCreator and other creators, and a few unrelated objects
 * built as e_2. read fills a parcel through a lambda, rewinds it, decodes it with the creator for
 * one type index and fails unless every written byte was consumed. roundTrip goes through
 * writeParcelable and readParcelable, so a class's own creator is found by name. Later tests cover
 * factory caching, a paint colour taken from the app theme, the signal map from collectFullInfo
 * and a fallback event report.
 */
package android.support.v4.media;

import static org.junit.Assert.*;

import android.app.Application;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.recyclerview.widget.r1_2;
import androidx.recyclerview.widget.s1_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.gms.internal.ads.*;
import java.util.*;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCreatorsTest {
    /**
     * The position must be reset to 0 before decoding, or the creator would read from the end; the
     * dataSize check makes any field the creator skips or over-reads fail the test.
     */
    private static Object read(int type, Consumer<Parcel> writer) {
        Parcel p = Parcel.obtain();
        writer.accept(p);
        p.setDataPosition(0);
        Object o = new ParcelableCreator(type).createFromParcel(p);
        assertEquals(p.dataSize(), p.dataPosition());
        p.recycle();
        return o;
    }

    /**
     * Unlike read, no type index is chosen: the class name written with the value decides which
     * creator runs, resolved through this test's class loader.
     */
    private static Object roundTrip(Parcelable value) {
        Parcel p = Parcel.obtain();
        p.writeParcelable(value, 0);
        p.setDataPosition(0);
        Object o = p.readParcelable(MediaCreatorsTest.class.getClassLoader());
        p.recycle();
        return o;
    }

    @Test
    public void descriptionTakesMediaUriFromExtras() {
        Bundle extras = new Bundle();
        // A MEDIA_URI entry in the extras must come out as mediaUri and disappear from extras,
        // leaving only the "mine" key.
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", Uri.parse("http://m/1"));
        extras.putString("mine", "x");
        MediaDescription platform = new MediaDescription.Builder().setMediaId("id").setTitle("T").setExtras(extras).build();
        MediaDescriptionCompat d = (MediaDescriptionCompat) read(1, p -> platform.writeToParcel(p, 0));
        assertEquals("id", d.mediaId);
        assertEquals("T", d.title.toString());
        assertEquals(Uri.parse("http://m/1"), d.mediaUri);
        assertEquals(Collections.singleton("mine"), d.extras.keySet());
        extras.remove("mine");
        // With "mine" gone and the null-bundle flag set, the decoded extras must be null rather
        // than an empty bundle.
        extras.putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true);
        MediaDescription flagged = new MediaDescription.Builder().setMediaId("id").setExtras(extras).build();
        assertNull(((MediaDescriptionCompat) read(1, p -> flagged.writeToParcel(p, 0))).extras);
        // Type 0 reads an int before the description, so writing 2 first must give flags 2.
        MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) read(0, p -> {
            p.writeInt(2);
            flagged.writeToParcel(p, 0);
        });
        assertEquals(2, item.flags);
        assertEquals("id", item.description.mediaId);
    }

    @Test
    public void readsFieldTypesInWrittenOrder() {
        // Type 3 reads an int then a float, so the written 5 and 3.5 must come back as style and
        // value in that order.
        RatingCompat r = (RatingCompat) read(3, p -> {
            p.writeInt(5);
            p.writeFloat(3.5f);
        });
        assertEquals(5, r.style);
        assertEquals(3.5f, r.value, 0f);
        // Type 8 reads a parcelable, here null, then a byte; the non-zero 7 must decode as a true
        // flag.
        assertTrue(((widget.FlagSavedState) read(8, p -> {
            p.writeParcelable(null, 0);
            p.writeByte((byte) 7);
        })).flag);
        // Five writes for type 22; the asserts check a boolean field, the trailing int array and,
        // through the round trip below, that the first int 4 lands in c.
        r1_2 span = (r1_2) read(22, p -> {
            p.writeInt(4);
            p.writeInt(1);
            p.writeInt(1);
            p.writeInt(2);
            p.writeIntArray(new int[] {8, 9});
        });
        assertTrue(span.t);
        assertArrayEquals(new int[] {8, 9}, span.i);
        // J is never assigned, so it must still be null after the round trip, while the nested
        // span keeps its values.
        s1_2 state = new s1_2();
        state.i = 1;
        state.t = new int[] {3};
        state.K = new ArrayList<>(Collections.singletonList(span));
        state.M = true;
        s1_2 back = (s1_2) roundTrip(state);
        assertArrayEquals(new int[] {3}, back.t);
        assertNull(back.J);
        assertEquals(4, ((r1_2) back.K.get(0)).c);

        // Type 13 reads two strings, an int and a bundle, written here with a null bundle.
        FragmentState fs = (FragmentState) read(13, p -> {
            p.writeString("F");
            p.writeString("w");
            p.writeInt(1);
            p.writeBundle(null);
        });
        FragmentManagerState fm = new FragmentManagerState();
        fm.c = new ArrayList<>(Collections.singletonList(fs));
        fm.i = new BackStackState[0];
        fm.t = 3;
        fm.I = "primary";
        FragmentManagerState fmBack = (FragmentManagerState) roundTrip(fm);
        assertEquals("F", ((FragmentState) fmBack.c.get(0)).className);
        assertEquals("primary", fmBack.I);

        // Type 19 reads a super state then three ints; the third, 10, must come back as max.
        androidx.preference.j0_2 seek = (androidx.preference.j0_2) read(19, p -> {
            p.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
            p.writeInt(5);
            p.writeInt(0);
            p.writeInt(10);
        });
        assertEquals(10, seek.max);
        // Type 99 with a string and a null bundle must decode to ExtraParcel.
        assertTrue(read(99, p -> {
            p.writeString("n");
            p.writeBundle(null);
        }) instanceof extras.ExtraParcel);
    }

    @Test
    public void arraysMatchTheCreatedClass() {
        // newArray must return an array of the same class the creator builds; index -4 also maps
        // to ExtraParcel.
        assertEquals(RatingCompat[].class, new ParcelableCreator(3).newArray(2).getClass());
        assertEquals(s1_2[].class, new ParcelableCreator(23).newArray(0).getClass());
        assertEquals(extras.ExtraParcel[].class, new ParcelableCreator(-4).newArray(1).getClass());
    }

    @Test
    public void factoriesAreLoadedOnceAndBuiltOnTheUpstream() {
        // Fields are set directly; getFactory(0) must return the same supplier twice and build on
        // the given upstream, index 7 must give null, and loadedFactories must record only 0, 3
        // and 4.
        e_2 loader = new e_2();
        loader.executor = new HashMap<>();
        loader.loadedFactories = new HashSet<>();
        datasource.UpstreamProvider upstream = new datasource.UpstreamProvider() {};
        loader.sourceSupplier = upstream;
        com.google.common.base.Supplier dash = loader.getFactory(0);
        assertSame(dash, loader.getFactory(0));
        assertSame(upstream, ((DashMediaSource.Factory) dash.get()).upstream);
        assertTrue(loader.getFactory(3).get() instanceof com.google.android.exoplayer2.source.rtsp.RtspMediaSource.Factory);
        assertTrue(loader.getFactory(4).get() instanceof com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory);
        assertNull(loader.getFactory(7));
        assertEquals(new HashSet<>(Arrays.asList(0, 3, 4)), loader.loadedFactories);
    }

    @Test
    public void calendarStyleComesFromTheAppTheme() {
        // Robolectric builds the Settings activity so its theme is applied; the paint read from
        // the e_2 built on it must carry that theme's colour.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(com.example.myapplication.Settings.class).setup().get();
        assertEquals(0xFFBBDEFB, ((android.graphics.Paint) new e_2(activity).sessionTask).getColor());
    }

    @Test
    public void collectsSignals() {
        Application app = RuntimeEnvironment.getApplication();
        // ANDROID_ID is set to "dev-1" so the "did" entry can be checked below.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "dev-1");
        nr0 broker = new nr0("sdk-1", true, 2100);
        e_2 source = e_2.create(app, java.util.concurrent.Executors.newSingleThreadExecutor(), new mr0("tok"), broker);
        e_2 counters = new e_2(broker, source, null, new u7_2(77L), null, new d8_2(), new com.google.android.gms.internal.ads.e_2(), null);
        // Spins for at most five seconds until both tasks of source finish; if they do not, the
        // asserts run anyway and the ones that depend on the tasks fail.
        long end = System.currentTimeMillis() + 5000;
        while (!(((tasks.Task) source.sessionTask).isComplete() && ((tasks.Task) source.primaryTask).isComplete()) && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // Timing values give worked entries: 1250 minus 1000 is the expected "vs" of 250, and c of
        // 9 is the expected "vf".
        d8_2 timing = (d8_2) counters.timing;
        timing.d = true;
        timing.a = 1000;
        timing.b = 1250;
        timing.c = 9;
        HashMap info = counters.collectFullInfo();
        assertEquals("sdk-1", info.get("v"));
        assertEquals(2100, info.get("gms"));
        assertEquals("tok", info.get("int"));
        assertEquals(77L, info.get("up"));
        assertEquals(0L, info.get("tcq"));
        assertEquals(true, info.get("gai"));
        assertEquals("dev-1", info.get("did"));
        assertEquals(2, info.get("dst"));
        assertEquals(250L, info.get("vs"));
        assertEquals(9L, info.get("vf"));
        assertFalse(info.containsKey("nt"));
        // A second call must report -1 for "vf" after the first call reported 9.
        assertEquals(-1L, counters.collectFullInfo().get("vf"));

        pq client = new pq();
        // Replacing the shared reporter instance routes the report into client, whose sent bundles
        // are checked.
        analytics.EventReporter.instance = new analytics.EventReporter(client, new analytics.ReporterSettings("app-9"));
        e_2.reportNoAdsFallback(app, "MainActivity");
        Bundle sent = client.sent.get(0);
        assertEquals("no_ads_fallback", sent.getString("action"));
        assertEquals("MainActivity", sent.getString("flow"));
        assertEquals("app-9", sent.getString("app_id"));
    }
}
