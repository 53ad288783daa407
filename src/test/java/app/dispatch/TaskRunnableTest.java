/*
 * Drives TaskRunnable, which takes a target object, an int kind and an argument, with one test per
 * kind or group of kinds. Each test builds the runnable, calls run() on the test thread, then
 * checks side effects on the target or the argument. Many tests set up state by assigning target
 * fields directly. Some idle the Robolectric main looper or query a shadow before asserting. Two
 * tests instead call t0_2 and ra.l_2 directly.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The runnable runs synchronously on the calling thread, so any exception from the selected
     * kind reaches the test; the failing-target and provide-twice tests rely on this.
     */
    private static void run(Object target, int kind, Object argument) {
        new TaskRunnable(target, kind, argument).run();
    }

    private static w3.o2_2 timeline(long offset) {
        return new w3.o2_2() {
            public boolean q() { return false; }

            public w3.m2_2 h(Object uid, w3.m2_2 period) {
                period.I = offset;
                return period;
            }
        };
    }

    @Test
    public void serialStepStartsTheNextTaskEvenAfterAFailure() {
        List<Runnable> started = new ArrayList<>();
        // started::add stands in for the executor, so the test decides when each handed-off
        // runnable actually runs.
        t0_2 serial = new t0_2(started::add);
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> { });
        // Only the first task has been handed off; the second waits behind it.
        assertEquals(1, started.size());
        // Running the first task rethrows its exception, yet the second task is handed off anyway,
        // so the size becomes 2.
        assertThrows(IllegalStateException.class, started.get(0)::run);
        assertEquals(2, started.size());
    }

    @Test
    public void threadBodyTakesPriorityAndRuns() throws Exception {
        int[] seen = new int[1];
        // Kind 26 with c9.a_2(10, null) runs the argument on the new thread. The priority read
        // inside the body must be 10, so the priority is applied before the body runs.
        Thread thread = new Thread(new TaskRunnable(new c9.a_2(10, null), 26,
                (Runnable) () -> seen[0] = android.os.Process.getThreadPriority(android.os.Process.myTid())));
        thread.start();
        thread.join();
        assertEquals(10, seen[0]);
    }

    @Test
    public void profileWriteIsPostedFiveToSixSecondsLater() {
        // Draining the main looper first leaves the posted write as the next scheduled task, so
        // the delay measured below belongs to it.
        shadowOf(Looper.getMainLooper()).idle();
        run(new androidx.profileinstaller.ProfileInstallerInitializer(), 2, Robolectric.buildActivity(Activity.class).get());
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                - android.os.SystemClock.uptimeMillis();
        assertTrue(delay >= 5000 && delay < 6000);
    }

    @Test
    public void jobIsFinishedWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 8 must finish the job and report that no reschedule is needed; the service shadow
        // records both.
        run(service, 8, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void playbackInfoUpdateComputesDiscontinuityOnceAllAcknowledged() {
        long[] reported = new long[2];
        w3.d0_2 player = new w3.d0_2() {
            @Override
            public void L(w3.t1 info, int a, int b, boolean discontinuity, int reason, long positionUs, int c, boolean d) {
                super.L(info, a, b, discontinuity, reason, positionUs, c, d);
                reported[0] = discontinuity ? 1 : 0;
                reported[1] = positionUs;
            }
        };
        // The old and new infos share one child timeline, whose period offset is 500,000.
        w3.o2_2 child = timeline(500_000L);
        player.g0 = new w3.t1(new w3.e2_2(new w3.o2_2[] {child}), new z4.w_2("old", -1), 0L, 0L);
        // This is a single c0_2 entry with a null b. The test checks when kind 9 fills in that b
        // with the child timeline.
        player.o.add(new w3.c0_2(null));
        // G starts at 2 and each update carries b = 1. The first update must leave the entry
        // untouched, and only the second completes it.
        player.G = 2;
        w3.t1 info = new w3.t1(new w3.e2_2(new w3.o2_2[] {child}), new z4.w_2("new", -1), 2_000_000L, 0L);
        w3.h0_2 first = new w3.h0_2(info);
        first.b = 1;
        first.c = true;
        first.d = 3;
        // In the first update, c is set, so its d of 3 is copied to H while the entry's timeline
        // stays null.
        run(player, 9, first);
        assertNull(player.o.get(0).b);
        assertEquals(3, player.H);
        w3.h0_2 second = new w3.h0_2(info);
        second.b = 1;
        second.e = true;
        second.f = 4;
        // In the second update, e is set, so its f of 4 reaches J. The entry now gets the child,
        // g0 becomes info, and L is called.
        run(player, 9, second);
        assertSame(child, player.o.get(0).b);
        assertEquals(4, player.J);
        assertFalse(player.I);
        assertSame(info, player.g0);
        assertEquals(1, reported[0]);
        // The reported position is 2,000,000 from info plus the 500,000 offset from the child's
        // period, which gives 2,500,000.
        assertEquals(2_500_000L, reported[1]);
    }

    @Test
    public void messageIsDeliveredAndMarkedProcessedEvenWhenTheTargetFails() {
        List<Object> got = new ArrayList<>();
        w3.c2_2 message = new w3.c2_2((type, payload) -> got.add(type + ":" + payload), 7, "x");
        // Kind 10 hands the message's type and payload, 7 and "x", to its target and marks the
        // message both processed and delivered.
        run(new w3.k0_2(), 10, message);
        assertEquals(Collections.singletonList("7:x"), got);
        assertTrue(message.processed && message.delivered);
        w3.c2_2 failing = new w3.c2_2((type, payload) -> { throw new ExoPlaybackException("bad"); }, 1, null);
        // An ExoPlaybackException from the target leaves run wrapped in a RuntimeException, and
        // the message is still marked processed.
        RuntimeException wrapped = assertThrows(RuntimeException.class, () -> run(new w3.k0_2(), 10, failing));
        assertTrue(wrapped.getCause() instanceof ExoPlaybackException);
        assertTrue(failing.processed);
    }

    @Test
    public void rendererEventsReachTheAnalyticsCollectorAndThePlayer() {
        w3.d0_2 player = new w3.d0_2();
        w3.a0_2 listener = new w3.a0_2(player);
        y5.f_2 video = new y5.f_2(listener);
        // Kinds 11, 19 and 21 each add one flagged event to player.r through the listener, in call
        // order: 1012, 1019 and 1030.
        run(new c3.d_2(listener), 11, "audio.decoder");
        run(video, 19, "video.decoder");
        Exception error = new Exception("codec");
        run(video, 21, error);
        assertEquals(Arrays.asList(1012, 1019, 1030), player.r.flags);
        // Event 1 carries the decoder name passed to kind 19, and event 2 carries the exact
        // exception passed to kind 21.
        assertEquals("video.decoder", ((x3.o_2) player.r.events.get(1)).b);
        assertSame(error, ((x3.j_2) player.r.events.get(2)).b);
        y5.y_2 size = new y5.y_2(640, 480);
        // Kind 20 stores the size on the player as e0 and adds flag 25 to player.l with the same
        // size object.
        run(video, 20, size);
        assertSame(size, player.e0);
        assertEquals(Integer.valueOf(25), player.l.flags.get(0));
        assertSame(size, ((q0.b_2) player.l.events.get(0)).value);
    }

    @Test
    public void lastAudioTrackReleaseShutsTheExecutorDown() {
        w0_2 condition = new w0_2();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        y3.r0_2.h0 = executor;
        // With i0 at 2, the first kind-12 run leaves the executor in place; the second sets h0 to
        // null and shuts the executor down.
        y3.r0_2.i0 = 2;
        AudioTrack track = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
        run(track, 12, condition);
        assertFalse(condition.b());
        assertSame(executor, y3.r0_2.h0);
        run(track, 12, new w0_2());
        assertNull(y3.r0_2.h0);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void drmSessionIsPreacquiredOnlyWhilePreparedAndNotReleased() {
        Object session = new Object();
        b4.i_2 manager = new b4.i_2() {
            @Override
            public Object g(Looper looper, Object dispatcher, w3.n0_2 format, boolean report) {
                return session;
            }
        };
        b4.h_2 reference = new b4.h_2(manager, null);
        // Before p is set, kind 13 adds nothing to manager.n.
        run(reference, 13, new w3.n0_2());
        assertTrue(manager.n.isEmpty());
        manager.p = 1;
        // With p at 1, kind 13 stores the session returned by g in the reference's f and registers
        // the reference in manager.n.
        run(reference, 13, new w3.n0_2());
        assertSame(session, reference.f);
        assertTrue(manager.n.contains(reference));
    }

    @Test
    public void seekMapSetsDurationAndLiveness() {
        long[] told = new long[3];
        z4.o0_2 period = new z4.o0_2((duration, seekable, live) -> {
            told[0] = duration;
            told[1] = seekable ? 1 : 0;
            told[2] = live ? 1 : 0;
        });
        // The duration here is Long.MIN_VALUE + 1. Kind 14 keeps this seek map as c0, sets e0 and
        // f0 = 7, reports live, and marks the period prepared.
        c4.w_2 unknown = new c4.r_2(-9223372036854775807L);
        run(period, 14, unknown);
        assertSame(unknown, period.c0);
        assertTrue(period.e0);
        assertEquals(7, period.f0);
        assertEquals(1, told[2]);
        assertTrue(period.prepared);
        // A non-null V changes the path: the seek map stored as c0 is no longer the one passed in.
        period.V = new Object();
        c4.w_2 known = new c4.r_2(9_000L);
        run(period, 14, known);
        assertNotSame(known, period.c0);
        assertEquals(1, period.f0);
        // The callback now reports the 9,000 duration, not seekable and not live, overwriting all
        // three slots.
        assertArrayEquals(new long[] {9_000L, 0, 0}, told);
    }

    @Test
    public void hlsSteps() {
        f5.b_2 bundle = new f5.b_2();
        bundle.M = true;
        Uri uri = Uri.parse("https://host/list.m3u8");
        // Kind 16 clears M and records the URI as loading.
        run(bundle, 16, uri);
        assertFalse(bundle.M);
        assertSame(uri, bundle.loading);
        g5.n_2 wrapper = new g5.n_2();
        List<Object> items = new ArrayList<>();
        // Kind 17 stores the given list itself, not a copy, as pending.
        run(wrapper, 17, items);
        assertSame(items, wrapper.pending);
    }

    @Test
    public void newSurfaceTextureReplacesAndReleasesTheOldOne() {
        z5.k_2 view = new z5.k_2();
        w3.d0_2 player = new w3.d0_2();
        view.c.add(new w3.a0_2(player));
        SurfaceTexture first = new SurfaceTexture(1);
        // Kind 22 wraps the texture in a new Surface kept as L and passes it to the player through
        // the registered listener.
        run(view, 22, first);
        Surface firstSurface = view.L;
        assertSame(firstSurface, player.videoOutput);
        // A second texture replaces L on the player and releases the first Surface, so its isValid
        // turns false.
        run(view, 22, new SurfaceTexture(2));
        assertSame(view.L, player.videoOutput);
        assertFalse(firstSurface.isValid());
    }

    @Test
    public void optionalProviderIsSetOnceAndLazySetQueuesUntilComputed() {
        List<w9.c_2> handed = new ArrayList<>();
        b9.o_2 optional = new b9.o_2(handed::add, b9.o_2.d);
        w9.c_2 provider = () -> "value";
        // Kind 23 stores the provider in b and hands it to the consumer. A second call throws with
        // the message checked below.
        run(optional, 23, provider);
        assertSame(provider, optional.b);
        assertEquals(Collections.singletonList(provider), handed);
        assertEquals("provide() can be called only once.",
                assertThrows(IllegalStateException.class, () -> run(optional, 23, provider)).getMessage());
        b9.n_2 set = new b9.n_2(Collections.emptyList());
        // While b is null, kind 24 queues the provider in a.
        run(set, 24, provider);
        assertTrue(set.a.contains(provider));
        set.b = new java.util.HashSet<>();
        // Once b exists, kind 24 calls the provider and adds its value, "computed", to b.
        run(set, 24, (w9.c_2) () -> "computed");
        assertTrue(set.b.contains("computed"));
    }

    /**
     * Kind 27 runs the callable and completes the future through the g7.h_2 wrapper. The helper
     * returns the future so callers can check a value, a null or a failure.
     */
    private static c9.h_2 complete(java.util.concurrent.Callable<Object> callable) {
        c9.h_2 future = new c9.h_2();
        run(callable, 27, new g7.h_2(future));
        return future;
    }

    @Test
    public void futureCompletesWithTheValueNullOrException() throws Exception {
        assertEquals("done", complete(() -> "done").get());
        c9.h_2 empty = complete(() -> null);
        assertTrue(empty.isDone());
        assertNull(empty.get());
        ExecutionException failed = assertThrows(ExecutionException.class,
                complete(() -> { throw new java.io.IOException("io"); })::get);
        assertEquals("io", failed.getCause().getMessage());
    }

    @Test
    public void forcedSendUploadsAtHighestPriorityAndReleasesTheLatch() {
        // The uploader comes from the shared m3.r_2 instance, so the test reads the last recorded
        // context and attempt rather than assuming the lists start empty.
        m3.r_2.Uploader uploader = m3.r_2.a().d;
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 28 takes the transport's context, uploads it at HIGHEST priority with attempt 1,
        // and then counts the latch down.
        run(new m9.c_2(new m3.p_2(new m3.i_2("cct", null))), 28, latch);
        assertEquals(0, latch.getCount());
        m3.i_2 sent = uploader.contexts.get(uploader.contexts.size() - 1);
        assertEquals("cct", sent.a);
        assertEquals(j3.c_2.HIGHEST, sent.b);
        assertEquals(Integer.valueOf(1), uploader.attempts.get(uploader.attempts.size() - 1));
        CountDownLatch other = new CountDownLatch(1);
        // Given an argument that is not a transport, kind 28 still counts the latch down, so a
        // waiter is not left blocked.
        run(new m9.c_2("not a transport"), 28, other);
        assertEquals(0, other.getCount());
    }

    @Test
    public void unknownProductReportsProductNotExist() {
        List<d0.d_2> errors = new ArrayList<>();
        ra.l_2 connector = new ra.l_2(null, "key");
        connector.d = new ra.m_2() {
            public void a(ta.b_2 purchase) {}
            public void b(List restored) {}
            public void c(d0.d_2 error) {
                errors.add(error);
            }
            public void d(List products) {}
            public void e() {}
            public void f() {}
        };
        // j with an unknown product id reports through d.c on the main looper, so the looper is
        // idled before errors is read.
        connector.j(null, "no.such.product");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sa.a_2.PRODUCT_NOT_EXIST, errors.get(0).i);
        assertEquals(99, errors.get(0).f);
        assertEquals("The product id: no.such.product doesn't seem to exist on Play Console", errors.get(0).t);
    }
}
