/*
 * Runs one of many small deferred actions chosen by an integer kind, so one Runnable type can be
 * posted to executors, handlers or the UI thread for many unrelated callers. The constructor
 * stores a target object, the kind and an argument, and nothing changes them afterwards. run()
 * walks a nested chain of comparisons on kind; the matching branch casts target and argument to
 * the types it expects and performs its action. The branches cover app screens (history loading
 * and display, loading dialogs, a toast), media playback callbacks, provider wiring, thread setup,
 * future completion and a billing error report. The history branch (kind 4) builds a list and
 * posts a new TaskRunnable of kind 5 to the UI thread, which hands that list to
 * MainActivity.showHistory.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.example.myapplication.HistoryView;
import com.example.myapplication.LoadingDialog;
import com.example.myapplication.MainActivity;
import com.example.myapplication.dashboard.DashBoardActivity;
import com.example.myapplication.database.Friend;
import com.example.myapplication.database.FullHistoryList;
import com.example.myapplication.database.History;
import com.example.myapplication.database.HistoryDAO;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.internal.ads.v81;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import app.dispatch.t0_2;
import app.dispatch.u_2;
import app.dispatch.w0_2;
import w3.c2_2;
import w3.e2_2;
import w3.m2_2;
import w3.o2_2;
import w3.t1;

/**
 * Both payload fields are plain Object, so the caller must pass the target and argument types that
 * the chosen kind casts to; a mismatched pair throws ClassCastException only when run() executes,
 * not at construction.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The object the selected branch acts on, such as an activity, a player, an executor or a
     * provider holder.
     */
    public final Object target;
    /**
     * Extra input for the branch, such as a Runnable, a String, a List or a latch; several
     * branches cast it without a null check.
     */
    public final Object argument;
    /**
     * Selects the branch in run(); kinds 15 and 25 have no test of their own.
     */
    public final int kind;

    /**
     * The parameter order is (target, kind, argument), which differs from the field order, so
     * callers must keep kind in the middle. No value is checked here, so every mistake surfaces
     * later in run().
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        // Each test is nested inside the else-side of the previous one, so the first equal value
        // picks the branch. A kind that matches none of the tests (15, 25, anything above 28 or
        // below 0) passes every inequality and lands in the innermost branch, the billing report.
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 16) {
                                                                        if (i != 17) {
                                                                            if (i != 18) {
                                                                                if (i != 19) {
                                                                                    if (i != 20) {
                                                                                        if (i != 21) {
                                                                                            if (i != 22) {
                                                                                                if (i != 23) {
                                                                                                    if (i != 24) {
                                                                                                        if (i != 26) {
                                                                                                            if (i != 27) {
                                                                                                                if (i != 28) {
                                                                                                                    // Innermost branch: reports a missing product to the
                                                                                                                    // connector's listener d. The error object carries
                                                                                                                    // the PRODUCT_NOT_EXIST type, a message built by
                                                                                                                    // v81.j from the product id between two fixed text
                                                                                                                    // pieces, and the fixed numbers 99 and 16.
                                                                                                                    ra.l_2 billingConnector = (ra.l_2) this.target;
                                                                                                                    String productId = (String) this.argument;
                                                                                                                    ra.m_2 listener = billingConnector.d;
                                                                                                                    sa.a_2 errorType = sa.a_2.PRODUCT_NOT_EXIST;
                                                                                                                    String message = v81.j("The product id: ", productId, " doesn't seem to exist on Play Console");
                                                                                                                    listener.c(new d0.d_2(errorType, message, 99, 16));
                                                                                                                } else {
                                                                                                                    // Kind 28: asks the transport runtime to send
                                                                                                                    // pending events at HIGHEST priority through the
                                                                                                                    // forced sender's transport, then releases a waiting
                                                                                                                    // thread through the latch.
                                                                                                                    m9.c_2 forcedSender = (m9.c_2) this.target;
                                                                                                                    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                                                                                                                    try {
                                                                                                                        Object transport = forcedSender.h;
                                                                                                                        j3.c_2 priority = j3.c_2.HIGHEST;
                                                                                                                        // The send only runs when the transport is an
                                                                                                                        // m3.p_2. Any other object is reported as a warning,
                                                                                                                        // with nothing sent.
                                                                                                                        if (transport instanceof m3.p_2) {
                                                                                                                            m3.i_2 transportContext = ((m3.p_2) transport).a.c(priority);
                                                                                                                            // The context is built from the transport's own
                                                                                                                            // context with the priority swapped in, and it is
                                                                                                                            // handed with the value 1 to the uploader d of the
                                                                                                                            // runtime instance.
                                                                                                                            m3.r_2.a().d.a(transportContext, 1);
                                                                                                                        } else {
                                                                                                                            String format = String.format("Expected instance of `TransportImpl`, got `%s`.", transport);
                                                                                                                            String prefix = "TRuntime.";
                                                                                                                            // The tag becomes "TRuntime.ForcedSender".
                                                                                                                            // Log.isLoggable checks whether WARN is enabled for
                                                                                                                            // it before the string is written.
                                                                                                                            String tag = prefix.concat("ForcedSender");
                                                                                                                            if (Log.isLoggable(tag, Log.WARN)) {
                                                                                                                                Log.w(tag, format);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    } catch (SQLException sqlException) {
                                                                                                                        // Database errors are ignored; the latch is released anyway.
                                                                                                                    }
                                                                                                                    // The count-down sits after the try, so the waiting
                                                                                                                    // thread is released whether the send ran, only
                                                                                                                    // logged a type mismatch, or stopped with a
                                                                                                                    // SQLException.
                                                                                                                    countDownLatch.countDown();

                                                                                                                }
                                                                                                            } else {
                                                                                                                // Kind 27: runs a Callable and puts its result or
                                                                                                                // its exception into the future held by the
                                                                                                                // completer.
                                                                                                                Callable callable = (Callable) this.target;
                                                                                                                g7.h_2 completer = (g7.h_2) this.argument;
                                                                                                                try {
                                                                                                                    // Any Exception thrown by call(), checked or
                                                                                                                    // unchecked, skips the store below and goes to
                                                                                                                    // completer.d instead.
                                                                                                                    Object result = callable.call();
                                                                                                                    c9.h_2 future = (c9.h_2) completer.f;
                                                                                                                    // A null result is stored as the null marker value.
                                                                                                                    Object value = result == null ? r.h_2.K : result;
                                                                                                                    // The value is stored only when J.e reports success
                                                                                                                    // for an expected current value of null. Only then
                                                                                                                    // does r.h_2.e run on the future, so a future that
                                                                                                                    // already holds a value keeps it.
                                                                                                                    if (r.h_2.J.e(future, null, value)) {
                                                                                                                        r.h_2.e(future);
                                                                                                                    }
                                                                                                                } catch (Exception exception) {
                                                                                                                    completer.d(exception);
                                                                                                                }

                                                                                                            }
                                                                                                        } else {
                                                                                                            // Kind 26: prepares the current thread and then runs
                                                                                                            // the wrapped task on it, so the thread setup takes
                                                                                                            // effect only when this runnable runs on the worker
                                                                                                            // thread being configured.
                                                                                                            c9.a_2 threadConfig = (c9.a_2) this.target;
                                                                                                            Runnable runnable = (Runnable) this.argument;
                                                                                                            // Process.setThreadPriority with one argument
                                                                                                            // changes the calling thread, so the priority c
                                                                                                            // applies to whichever thread is executing this
                                                                                                            // runnable.
                                                                                                            android.os.Process.setThreadPriority(threadConfig.c);
                                                                                                            StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                                                                                                            // A null policy d leaves the thread's current
                                                                                                            // StrictMode policy as it is.
                                                                                                            if (threadPolicy != null) {
                                                                                                                StrictMode.setThreadPolicy(threadPolicy);
                                                                                                            }
                                                                                                            runnable.run();
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Kind 24: adds a provider to a set-style holder.
                                                                                                        // The check of b and the add happen under the
                                                                                                        // holder's monitor, so they cannot interleave with
                                                                                                        // other code that locks the same holder.
                                                                                                        b9.n_2 setProvider = (b9.n_2) this.target;
                                                                                                        w9.c_2 provider = (w9.c_2) this.argument;
                                                                                                        synchronized (setProvider) {
                                                                                                            // While b is null, the provider itself is queued in
                                                                                                            // list a. Once b exists, provider.get() is called
                                                                                                            // right away and its value is added to b.
                                                                                                            if (setProvider.b == null) {
                                                                                                                setProvider.a.add(provider);
                                                                                                            } else {
                                                                                                                setProvider.b.add(provider.get());
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                } else if (((b9.o_2) this.target).b != b9.o_2.d) {
                                                                                                    throw new IllegalStateException("provide() can be called only once.");
                                                                                                } else {
                                                                                                    b9.o_2 optionalProvider = (b9.o_2) this.target;
                                                                                                    w9.c_2 provider = (w9.c_2) this.argument;
                                                                                                    w9.a_2 handler;
                                                                                                    // Under the lock, the pending handler a is taken and
                                                                                                    // cleared, and the provider is stored in b, so
                                                                                                    // another thread that locks the holder never sees
                                                                                                    // both set.
                                                                                                    synchronized (optionalProvider) {
                                                                                                        handler = optionalProvider.a;
                                                                                                        optionalProvider.a = null;
                                                                                                        optionalProvider.b = provider;
                                                                                                    }
                                                                                                    // The handler is called after the synchronized block
                                                                                                    // ends, so the holder's monitor is not held while it
                                                                                                    // runs.
                                                                                                    handler.c(provider);
                                                                                                }
                                                                                            } else {
                                                                                                // Kind 22: switches the view to a new SurfaceTexture
                                                                                                // by wrapping it in a new Surface, storing both in K
                                                                                                // and L, and passing the new surface to each
                                                                                                // listener's player through I.
                                                                                                z5.k_2 surfaceView = (z5.k_2) this.target;
                                                                                                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                                                                                                SurfaceTexture oldTexture = surfaceView.K;
                                                                                                Surface oldSurface = surfaceView.L;
                                                                                                // The old texture and surface are read into locals
                                                                                                // first, because the fields are overwritten before
                                                                                                // they are released.
                                                                                                Surface surface = new Surface(surfaceTexture);
                                                                                                surfaceView.K = surfaceTexture;
                                                                                                surfaceView.L = surface;
                                                                                                // Listeners move to the new surface before the old
                                                                                                // one is released further down, so none of them is
                                                                                                // still pointed at a released surface when the
                                                                                                // release happens.
                                                                                                for (w3.a0_2 listener : surfaceView.c) {
                                                                                                    listener.c.I(surface);
                                                                                                }
                                                                                                // Release the previous texture and surface after switching.
                                                                                                if (oldTexture != null) {
                                                                                                    oldTexture.release();
                                                                                                }
                                                                                                if (oldSurface != null) {
                                                                                                    oldSurface.release();
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            // Kind 21: forwards an exception from the video
                                                                                            // event dispatcher to the player's analytics
                                                                                            // collector r, tagged with the fixed code 1030 and
                                                                                            // the collector's current event time from S().
                                                                                            y5.f_2 eventDispatcher = (y5.f_2) this.target;
                                                                                            Exception exception = (Exception) this.argument;
                                                                                            y5.x_2 listener = eventDispatcher.b;
                                                                                            x3.t_2 collector = ((w3.a0_2) listener).c.r;
                                                                                            x3.b_2 eventTime = collector.S();
                                                                                            collector.T(eventTime, 1030, new x3.j_2(eventTime, exception, 0));
                                                                                        }
                                                                                    } else {
                                                                                        // Kind 20: the player's stored video size e0 is
                                                                                        // updated first, then an event carrying the size is
                                                                                        // sent through player.l with the fixed values 25 and
                                                                                        // 20.
                                                                                        y5.f_2 eventDispatcher = (y5.f_2) this.target;
                                                                                        y5.y_2 videoSize = (y5.y_2) this.argument;
                                                                                        y5.x_2 listener = eventDispatcher.b;
                                                                                        w3.d0_2 player = ((w3.a0_2) listener).c;
                                                                                        player.e0 = videoSize;
                                                                                        q0.b_2 event = new q0.b_2(20, videoSize);
                                                                                        player.l.l(25, event);
                                                                                    }
                                                                                } else {
                                                                                    // Kind 19: reports a decoder name to the analytics
                                                                                    // collector with code 1019, using x3.o_2 with
                                                                                    // variant 0; kind 11 has the same shape with code
                                                                                    // 1012 and variant 1.
                                                                                    y5.f_2 eventDispatcher = (y5.f_2) this.target;
                                                                                    String decoderName = (String) this.argument;
                                                                                    y5.x_2 listener = eventDispatcher.b;
                                                                                    x3.t_2 collector = ((w3.a0_2) listener).c.r;
                                                                                    x3.b_2 eventTime = collector.S();
                                                                                    collector.T(eventTime, 1019, new x3.o_2(eventTime, decoderName, 0));
                                                                                }
                                                                            } else {
                                                                                // Kind 18: passes the value of owner.e() to the
                                                                                // callback a of the w5.p_2 argument.
                                                                                x5.w_2 owner = (x5.w_2) this.target;
                                                                                ((w5.p_2) this.argument).a(owner.e());
                                                                            }
                                                                        } else {
                                                                            // Kind 17: hands the target and the list to the
                                                                            // static g5.n_2.a.
                                                                            g5.n_2.a((g5.n_2) this.target, (List) this.argument);
                                                                        }
                                                                    } else {
                                                                        // Kind 16: flag M is cleared before c(uri) runs, so
                                                                        // c sees it already false.
                                                                        f5.b_2 loader = (f5.b_2) this.target;
                                                                        Uri uri = (Uri) this.argument;
                                                                        loader.M = false;
                                                                        loader.c(uri);
                                                                    }
                                                                } else {
                                                                    // Kind 14: installs a seek map on the media period
                                                                    // and derives its duration and flags from it.
                                                                    z4.o0_2 mediaPeriod = (z4.o0_2) this.target;
                                                                    c4.w_2 seekMap = (c4.w_2) this.argument;
                                                                    // When V is non-null, the given map is replaced by a
                                                                    // c4.r_2 built with -9223372036854775807, and c0
                                                                    // keeps that replacement. d0 and the calls below
                                                                    // still use the original seekMap.
                                                                    mediaPeriod.c0 = mediaPeriod.V == null ? seekMap : new c4.r_2(-9223372036854775807L);
                                                                    mediaPeriod.d0 = seekMap.h();
                                                                    // e0 is true only when j0 is false and the map's h()
                                                                    // returns -9223372036854775807. Example: j0 false
                                                                    // and h() equal to that constant gives e0 true and
                                                                    // f0 7; any other duration gives e0 false and f0 1.
                                                                    mediaPeriod.e0 = !mediaPeriod.j0 && seekMap.h() == -9223372036854775807L;
                                                                    mediaPeriod.f0 = mediaPeriod.e0 ? 7 : 1;
                                                                    long duration = mediaPeriod.d0;
                                                                    boolean seekable = seekMap.f();
                                                                    // The listener K gets the duration, whether the
                                                                    // original map reports f(), and e0; u() then runs
                                                                    // only while Z is false.
                                                                    mediaPeriod.K.w(duration, seekable, mediaPeriod.e0);
                                                                    if (!mediaPeriod.Z) {
                                                                        mediaPeriod.u();
                                                                    }
                                                                }
                                                            } else {
                                                                // Kind 13: acquires a session for a format on the
                                                                // manager's looper t, then records the reference in
                                                                // the manager's list n.
                                                                b4.h_2 sessionReference = (b4.h_2) this.target;
                                                                w3.n0_2 format = (w3.n0_2) this.argument;
                                                                b4.i_2 sessionManager = sessionReference.t;
                                                                // Nothing happens when the manager's count p is zero
                                                                // or the reference's flag i is already set, so the
                                                                // session is never created in those cases.
                                                                if (sessionManager.p != 0 && !sessionReference.i) {
                                                                    Looper looper = sessionManager.t;
                                                                    sessionReference.f = sessionManager.g(looper, sessionReference.c, format, false);
                                                                    sessionManager.n.add(sessionReference);
                                                                }
                                                            }
                                                        } else {
                                                            // Kind 12: flushes and releases an AudioTrack, then
                                                            // signals whoever waits on the w0_2 condition.
                                                            AudioTrack audioTrack = (AudioTrack) this.target;
                                                            w0_2 releasedCondition = (w0_2) this.argument;
                                                            try {
                                                                audioTrack.flush();
                                                                audioTrack.release();
                                                            } finally {
                                                                // Both the signal and the counter update sit in
                                                                // finally, so they also run when flush() or
                                                                // release() throws.
                                                                releasedCondition.b();
                                                                // Shut the release executor down once no release is pending.
                                                                synchronized (y3.r0_2.g0) {
                                                                    // i0 counts pending releases and is changed only
                                                                    // while holding g0. Example: with two releases
                                                                    // pending, the first drops i0 to 1 and leaves the
                                                                    // executor alone; the second drops it to 0, shuts h0
                                                                    // down and clears the field.
                                                                    if (--y3.r0_2.i0 == 0) {
                                                                        y3.r0_2.h0.shutdown();
                                                                        y3.r0_2.h0 = null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Kind 11: the listener is read from the
                                                        // dispatcher's field i and cast to w3.a0_2 before
                                                        // its player's collector is reached.
                                                        c3.d_2 eventDispatcher = (c3.d_2) this.target;
                                                        String decoderName = (String) this.argument;
                                                        w3.a0_2 listener = (w3.a0_2) eventDispatcher.i;
                                                        x3.t_2 collector = listener.c.r;
                                                        x3.b_2 eventTime = collector.S();
                                                        collector.T(eventTime, 1012, new x3.o_2(eventTime, decoderName, 1));
                                                    }
                                                } else {
                                                    // Kind 10: delivers a player message to its target
                                                    // on the thread running this runnable.
                                                    w3.k0_2 playerInternal = (w3.k0_2) this.target;
                                                    c2_2 message = (c2_2) this.argument;
                                                    try {
                                                        // The empty synchronized block still acquires and
                                                        // releases the message's monitor, so under the Java
                                                        // memory model this thread sees writes that earlier
                                                        // holders of that monitor made before unlocking.
                                                        synchronized (message) {
                                                        }
                                                        try {
                                                            // The target a receives the message type d and
                                                            // payload e. b(true) runs in finally, so the message
                                                            // is marked as handled even when delivery throws.
                                                            message.a.c(message.d, message.e);
                                                        } finally {
                                                            message.b(true);
                                                        }
                                                    } catch (ExoPlaybackException exception) {
                                                        // An ExoPlaybackException is logged under the given
                                                        // tag and then rethrown unchecked, so it is not
                                                        // swallowed on this thread.
                                                        x5.o_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                                                        throw new RuntimeException(exception);
                                                    }
                                                }
                                            } else {
                                                // Kind 9: applies a batched playback-info update to
                                                // the player, and only acts fully once no operations
                                                // remain pending.
                                                w3.d0_2 player = (w3.d0_2) this.target;
                                                w3.h0_2 update = (w3.h0_2) this.argument;
                                                // G counts pending operations and is reduced by the
                                                // update's count b. Example: G 3 and b 1 leaves 2,
                                                // so only the flags below are recorded; G 1 and b 1
                                                // reaches 0 and the full update runs.
                                                int pendingOperations = player.G -= update.b;
                                                if (update.c) {
                                                    player.H = update.d;
                                                    player.I = true;
                                                }
                                                if (update.e) {
                                                    player.J = update.f;
                                                }
                                                long positionUs = -9223372036854775807L;
                                                if (pendingOperations == 0) {
                                                    o2_2 timeline = update.g.a;
                                                    // When the player's current timeline has content and
                                                    // the new one is empty, the stored index h0 is reset
                                                    // to -1 and the position i0 to 0.
                                                    if (!player.g0.a.q() && timeline.q()) {
                                                        player.h0 = -1;
                                                        player.i0 = 0L;
                                                    }
                                                    if (!timeline.q()) {
                                                        // The L array of the new timeline is matched by
                                                        // index to the player's list o. The sizes are
                                                        // compared and the result is passed to e_2.h before
                                                        // the loop writes each element as an entry's b.
                                                        List asList = Arrays.asList(((e2_2) timeline).L);
                                                        com.bumptech.glide.e_2.h(asList.size() == player.o.size());
                                                        for (int index = 0; index < asList.size(); index++) {
                                                            player.o.get(index).b = (o2_2) asList.get(index);
                                                        }
                                                    }
                                                    boolean positionDiscontinuity;
                                                    if (player.I) {
                                                        // A discontinuity exists when the period id differs
                                                        // from the current one, or when the start position d
                                                        // differs from the current r.
                                                        positionDiscontinuity = !(update.g.b.equals(player.g0.b) && update.g.d == player.g0.r);
                                                        if (positionDiscontinuity) {
                                                            if (!timeline.q() && !update.g.b.a()) {
                                                                t1 playbackInfo = update.g;
                                                                z4.w_2 periodId = playbackInfo.b;
                                                                long startPositionUs = playbackInfo.d;
                                                                m2_2 period = player.n;
                                                                timeline.h(periodId.a, period);
                                                                positionUs = startPositionUs + period.I;
                                                            } else {
                                                                positionUs = update.g.d;
                                                            }
                                                        }
                                                    } else {
                                                        // Without a pending discontinuity, the position
                                                        // keeps the constant -9223372036854775807 and no
                                                        // discontinuity is reported.
                                                        positionUs = -9223372036854775807L;
                                                        positionDiscontinuity = false;
                                                    }

                                                    // The flag is cleared before L runs, so the next
                                                    // batch starts with no reported discontinuity.
                                                    player.I = false;
                                                    player.L(update.g, 1, player.J, positionDiscontinuity, player.H, positionUs, -1, false);

                                                }

                                            }
                                        } else {
                                            // Kind 8: tells the JobScheduler the job is done;
                                            // false for wantsReschedule means the job is not
                                            // retried.
                                            JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                                            JobParameters jobParams = (JobParameters) this.argument;
                                            jobService.jobFinished(jobParams, false);
                                        }
                                    } else {
                                        // Kind 7: shows the argument text as a short toast using
                                        // the target Context. Toast.makeText needs a thread with a
                                        // Looper, such as the main thread.
                                        Toast.makeText((Context) this.target, (String) this.argument, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Kind 6: hands the dialog to the dashboard's static helper.
                                    DashBoardActivity.showLoadingDialog((DashBoardActivity) this.target, (LoadingDialog) this.argument);
                                }
                            } else {
                                // Kind 5: receives the list of HistoryView entries built by kind 4
                                // and passes it to the activity's static helper.
                                MainActivity.showHistory((MainActivity) this.target, (List) this.argument);
                            }
                        } else {
                            // Kind 4: reads every History row through the DAO, parses each row's
                            // JSON into a FullHistoryList, keeps only rows with friend changes,
                            // and turns each kept row into a HistoryView for display.
                            MainActivity mainActivity = (MainActivity) this.target;
                            HistoryDAO historyDAO = (HistoryDAO) this.argument;
                            ArrayList arrayList = new ArrayList();
                            for (History next : historyDAO.getAll()) {
                                // Parses the stored JSON change list with Gson.
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                String json = next.getData();
                                com.google.gson.reflect.TypeToken typeToken = com.google.gson.reflect.TypeToken.get(FullHistoryList.class);
                                Object parsed;
                                // A row whose data is null takes the parsed-null path without
                                // creating a reader.
                                if (json == null) {
                                    parsed = null;
                                } else {
                                    com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new StringReader(json));
                                    // Leniency is set only for the read and is reset in
                                    // the finally block even when parsing throws.
                                    reader.setLenient(true);
                                    boolean isEmpty = true;
                                    try {
                                        // peek() runs before isEmpty is cleared, so an
                                        // EOFException tells the two cases apart. Example: ""
                                        // fails in peek with isEmpty still true and yields null;
                                        // "{" passes peek, fails while reading, and becomes a
                                        // JsonSyntaxException.
                                        reader.peek();
                                        isEmpty = false;
                                        parsed = gson.getAdapter(typeToken).read(reader);
                                    } catch (EOFException exception) {
                                        // An empty document yields null.
                                        if (!isEmpty) {
                                            throw new JsonSyntaxException(exception);
                                        }
                                        parsed = null;
                                    } catch (IllegalStateException exception) {
                                        // Reader state errors and other I/O errors are both
                                        // wrapped in JsonSyntaxException, so callers see one
                                        // unchecked type.
                                        throw new JsonSyntaxException(exception);
                                    } catch (IOException exception) {
                                        throw new JsonSyntaxException(exception);
                                    } catch (AssertionError error) {
                                        // An AssertionError is rethrown with a prefixed message
                                        // and the original error as its cause.
                                        throw new AssertionError("AssertionError (GSON 2.10.1): " + error.getMessage(), error);
                                    } finally {
                                        reader.setLenient(false);
                                    }
                                    try {
                                        // After a non-null result, peek() must be END_DOCUMENT. Anything
                                        // else throws "JSON document was not fully consumed", so
                                        // text after the first value is rejected.
                                        if (parsed != null && reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                                            throw new JsonSyntaxException("JSON document was not fully consumed.");
                                        }
                                    } catch (MalformedJsonException exception) {
                                        // Malformed input found by this final peek becomes a
                                        // JsonSyntaxException; any other I/O error becomes a
                                        // JsonIOException.
                                        throw new JsonSyntaxException(exception);
                                    } catch (IOException exception) {
                                        throw new JsonIOException(exception);
                                    }
                                }
                                FullHistoryList fullHistoryList = FullHistoryList.class.cast(parsed);
                                // A row is kept only when at least one friend was added or
                                // removed; rows with two empty lists produce no log and no view.
                                if (fullHistoryList.getAdded().size() > 0 || fullHistoryList.getRemoved().size() > 0) {
                                    long fromTime = next.getFromTime();
                                    long toTime = next.getToTime();
                                    // The pattern gives a four-digit year, then month and day,
                                    // then 24-hour time to the second, using the default locale
                                    // and time zone of the device.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                                    String fromText = simpleDateFormat.format(new Date(fromTime));
                                    String toText = simpleDateFormat.format(new Date(toTime));
                                    // The interval and each changed friend's name are written to
                                    // the debug log under "hist_dbg".
                                    Log.d("hist_dbg", "from " + fromText + " to " + toText);
                                    for (Friend friend : fullHistoryList.getAdded()) {
                                        Log.d("hist_dbg", "Fr add " + friend.getName());
                                    }
                                    for (Friend friend : fullHistoryList.getRemoved()) {
                                        Log.d("hist_dbg", "Fr remove " + friend.getName());
                                    }
                                    if (fullHistoryList.getAdded().size() > 0 || fullHistoryList.getRemoved().size() > 0) {
                                        List<Friend> added = fullHistoryList.getAdded();
                                        List<Friend> removed = fullHistoryList.getRemoved();
                                        // The end time is also kept as raw milliseconds next to
                                        // the formatted text.
                                        long toLong = next.getToTime();
                                        HistoryView historyView = new HistoryView();
                                        historyView.from = fromText;
                                        historyView.to = toText;
                                        historyView.add = added;
                                        historyView.remove = removed;
                                        historyView.toLong = toLong;
                                        arrayList.add(historyView);
                                    }
                                }
                            }
                            // The finished list goes to the UI thread as kind 5, so showHistory
                            // runs there with every kept row in DAO order.
                            mainActivity.runOnUiThread(new TaskRunnable(mainActivity, 5, arrayList));
                        }
                    } else {
                        // Kind 3: hands the dialog to the main activity's static helper.
                        MainActivity.showLoadingDialog((MainActivity) this.target, (LoadingDialog) this.argument);
                    }
                } else {
                    // Kind 2: schedules u_2 work with the given Context on the main looper after a
                    // randomized delay.
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                    Context context = (Context) this.argument;
                    Handler handler;
                    // From API 28, Handler.createAsync makes a handler whose messages are
                    // asynchronous and so are not held back by sync barriers; older versions use a
                    // plain main-looper handler.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        handler = Handler.createAsync(Looper.getMainLooper());
                    } else {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                    }
                    // Delay the background work by 5 to 6 seconds.
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay ranges
                    // from 5000 to 5999 milliseconds.
                    handler.postDelayed(new u_2(context, 1), nextInt + 5000);
                }
            } else {
                ((u4_2) this.target).E((Typeface) this.argument);
            }

        } else {
            // Kind 0: runs the wrapped task, then calls a() on the executor.
            t0_2 serialExecutor = (t0_2) this.target;
            Runnable runnable = (Runnable) this.argument;
            try {
                runnable.run();
            } finally {
                // a() is in finally, so it runs even when the task throws, and the exception still
                // propagates afterwards.
                serialExecutor.a();
            }
        }

    }

}
