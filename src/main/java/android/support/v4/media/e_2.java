/*
 * Holds eight untyped fields whose meaning depends on which constructor or factory filled them.
 * The Context constructor loads calendar item styles and a Paint. create wires an executor,
 * suppliers and two background tasks. The eight-argument constructor stores its arguments as
 * given. getFactory builds media source factory suppliers on demand and caches them by id.
 * collectBaseInfo and collectFullInfo build key-value maps, reading a nested e_2 held in executor
 * and using task results when they succeeded, otherwise a supplier default.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;

import analytics.EventReporter;

import attrs.AttrResolver;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.internal.ads.d8_2;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.qr0;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.sr0;
import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.u7_2;
import com.google.android.material.datepicker.k_2;
import com.google.common.base.Supplier;

import datasource.UpstreamProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import mediasource.FactorySupplier;
import mediasource.SourceFactory;

import styleable.Styleables;

import supply.ClassSupplier;

import tasks.RunningTask;
import tasks.TaskHandle;

import unfriend.friends.finder.vn.R;

import util.Utils;

import widget.ItemStyles;

public final class e_2 {

    /**
     * Every field is Object and is cast where it is used, so each method depends on how the
     * instance was filled. A mismatched cast throws ClassCastException at runtime.
     */
    public Object context, executor, loadedFactories, deviceInfo, sourceSupplier, timing, primaryTask, sessionTask;

    /**
     * Stores each argument in order; trigger goes to primaryTask and sessionData to sessionTask.
     */
    public e_2(Object context, Object executor, Object loadedFactories, Object deviceInfo, Object sourceSupplier, Object timing, Object trigger, Object sessionData) {

        this.context = context;
        this.executor = executor;
        this.loadedFactories = loadedFactories;
        this.deviceInfo = deviceInfo;
        this.sourceSupplier = sourceSupplier;
        this.timing = timing;
        this.primaryTask = trigger;
        this.sessionTask = sessionData;

    }

    public e_2(Context ctx) {

        // Resolves the material calendar style attribute and reads the calendar styleable from it.
        // Each item style below is built from a resource id, where 0 means the attribute is
        // absent.
        TypedArray obtainStyledAttributes = ctx.obtainStyledAttributes(AttrResolver.resolve(R.attr.materialCalendarStyle, ctx, k_2.class.getCanonicalName()).data, Styleables.materialCalendar);

        context = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(4, 0));

        primaryTask = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(2, 0));
        executor = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(3, 0));
        loadedFactories = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(5, 0));

        // The colour at index 7 only sets the default colour of the Paint stored in sessionTask.
        ColorStateList colorStateList = Utils.getColorStateList(ctx, obtainStyledAttributes, 7);

        deviceInfo = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(9, 0));
        sourceSupplier = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(8, 0));
        timing = ItemStyles.create(ctx, obtainStyledAttributes.getResourceId(10, 0));

        Paint paint = new Paint();
        sessionTask = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Must come after every read, because a recycled TypedArray cannot be used again.
        obtainStyledAttributes.recycle();

    }

    public static e_2 create(Context ctx, ExecutorService executorService, mr0 webViewProvider, nr0 gmsCoreBroker) {

        tr0 supplier = new rr0();

        sr0 l = new sr0();

        // Uses the empty constructor and fills the fields directly. The branch below sets
        // primaryTask.
        e_2 collector = new e_2();
        collector.context = ctx;
        collector.executor = executorService;
        collector.loadedFactories = webViewProvider;
        collector.deviceInfo = gmsCoreBroker;
        collector.sourceSupplier = supplier;
        collector.timing = l;

        // With broker flag b set, primaryTask runs qr0 mode 0 on the executor and gets a q7_2
        // listener. Otherwise it is a completed task holding the supplier's default value.
        if (gmsCoreBroker.b) {

            RunningTask useKeyboard = Utils.callAsync(new qr0(collector, 0), (Executor) collector.executor);
            useKeyboard.addListener((Executor) collector.executor, new q7_2(26, collector));

            collector.primaryTask = useKeyboard;

        } else collector.primaryTask = Utils.completedTask(supplier.a());

        // sessionTask starts in the background with qr0 mode 1 whatever the flag is.
        RunningTask useKeyboard2 = Utils.callAsync(new qr0(collector, 1), (Executor) collector.executor);
        useKeyboard2.addListener((Executor) collector.executor, new q7_2(26, collector));
        collector.sessionTask = useKeyboard2;

        return collector;

    }

    /**
     * Sends a bundle with action and flow keys through the client held by EventReporter.instance,
     * tagged with the settings id.
     */
    public static void reportNoAdsFallback(Context ctx, String mainActivityName) {

        Bundle bundle0 = new Bundle();
        bundle0.putString("action", "no_ads_fallback");
        bundle0.putString("flow", mainActivityName);

        EventReporter homeFirebaseHelper0 = EventReporter.instance;
        pq reporter = homeFirebaseHelper0.client;

        String a = homeFirebaseHelper0.settings.id;
        // getClass acts as a null check, throwing NullPointerException here if the client is null.
        reporter.getClass();

        pq.l(ctx, a, bundle0, new lv(5, reporter));

    }

    /**
     * Here executor acts as a Map cache keyed by the boxed id, and loadedFactories as a Set of ids
     * whose supplier is non-null. A cached null is returned too, so an id is built at most once.
     */
    public final Supplier getFactory(int uuid) {

        if (((Map) this.executor).containsKey(uuid)) return (Supplier) ((Map) this.executor).get(uuid);

        Supplier factory = null;

        UpstreamProvider upstream = (UpstreamProvider) sourceSupplier;
        // getClass throws NullPointerException early if the upstream provider is null.
        upstream.getClass();

        // each "if (false)" throw only lets its catch clause compile
        if (uuid == 0) {

            try {

                if (false) {
                    throw (ClassNotFoundException) null;
                }
                factory = new FactorySupplier(DashMediaSource.Factory.class.asSubclass(SourceFactory.class), upstream, 0);

            } catch (ClassNotFoundException ex) {

                // the factory stays null

            }

        } else if (uuid == 1) {

            try {

                if (false) {
                    throw (ClassNotFoundException) null;
                }
                factory = new FactorySupplier(SsMediaSource.Factory.class.asSubclass(SourceFactory.class), upstream, 1);

            } catch (ClassNotFoundException ex) {

                // the factory stays null

            }

        } else if (uuid == 2) {

            try {

                if (false) {
                    throw (ClassNotFoundException) null;
                }
                factory = new FactorySupplier(HlsMediaSource.Factory.class.asSubclass(SourceFactory.class), upstream, 2);

            } catch (ClassNotFoundException ex) {

                // the factory stays null

            }

        } else if (uuid == 3) {

            try {

                if (false) {
                    throw (ClassNotFoundException) null;
                }
                factory = new ClassSupplier(1, RtspMediaSource.Factory.class.asSubclass(SourceFactory.class));

            } catch (ClassNotFoundException ex) {

                // the factory stays null

            }

        } else if (uuid == 4) {

            try {

                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Id 4 passes this instance itself to FactorySupplier, with mode 3.
                factory = new FactorySupplier(this, upstream, 3);

            } catch (ClassNotFoundException ex) {

                // the factory stays null

            }

        }

        ((Map) executor).put(uuid, factory);

        // For example, id 2 builds an HLS supplier, caches it under 2 and adds 2 to the set. An id
        // outside 0 to 4 caches null and is not added.
        if (factory != null) ((Set) this.loadedFactories).add(uuid);

        return factory;

    }

    /**
     * Starts from collectBaseInfo and adds keys. executor holds a nested e_2 whose primaryTask
     * result is used once it has succeeded, otherwise its supplier default.
     */
    public final HashMap collectFullInfo() {

        HashMap hashMap = collectBaseInfo();

        e_2 c = (e_2) this.executor;
        TaskHandle infoTask = (TaskHandle) c.primaryTask;

        m6_2 info = ((tr0) c.sourceSupplier).a();

        if (infoTask.succeeded()) info = (m6_2) infoTask.result();

        hashMap.put("gai", ((nr0) context).b);
        hashMap.put("did", info.s0());
        // dst stores h0 minus one, so 3 becomes 2.
        hashMap.put("dst", (info.h0()) - 1);
        hashMap.put("doo", info.e0());

        q7_2 networkInfo = (q7_2) sourceSupplier;

        // nt is added only when sourceSupplier is non-null.
        if (networkInfo != null) hashMap.put("nt", networkInfo.a());

        d8_2 u = (d8_2) this.timing;

        if (u != null) {

            // vs is b minus a only while flag d is set, else -1; for example a=100 and b=250 give
            // 150.
            long d = u.d ? u.b - u.a : -1;

            hashMap.put("vs", d);

            // vf is read and then reset to -1, so a second call with no update in between reports
            // -1.
            long g = ((d8_2) this.timing).c;
            ((d8_2) this.timing).c = -1L;

            hashMap.put("vf", g);

        }

        return hashMap;

    }

    /**
     * Takes the nested e_2's sessionTask result when it succeeded, otherwise the default from its
     * timing supplier.
     */
    public final HashMap collectBaseInfo() {

        HashMap hashMap = new HashMap();
        e_2 source = (e_2) this.executor;

        TaskHandle intTask = (TaskHandle) source.sessionTask;

        m6_2 info = ((tr0) source.timing).a();

        if (intTask.succeeded()) info = (m6_2) intTask.result();

        hashMap.put("v", ((nr0) context).a);
        hashMap.put("gms", ((nr0) context).c);
        hashMap.put("int", info.t0());
        hashMap.put("up", ((u7_2) deviceInfo).a);
        // A new Throwable captures the call stack at the moment of collection.
        hashMap.put("t", new Throwable());

        com.google.android.gms.internal.ads.e_2 counters = (com.google.android.gms.internal.ads.e_2) primaryTask;

        // The eight counters are added only when primaryTask is non-null.
        if (counters != null) {

            hashMap.put("tcq", counters.b);
            hashMap.put("tpq", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).c);
            hashMap.put("tcv", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).d);
            hashMap.put("tpv", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).e);
            hashMap.put("tchv", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).f);
            hashMap.put("tphv", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).g);
            hashMap.put("tcc", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).h);
            hashMap.put("tpc", ((com.google.android.gms.internal.ads.e_2) this.primaryTask).i);

        }

        return hashMap;
    }

    /**
     * Leaves every field null; create relies on it and fills them afterwards.
     */
    public e_2() {}

}
