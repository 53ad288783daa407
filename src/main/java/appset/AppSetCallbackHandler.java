/*
 * Dispatches several unrelated callbacks through one class, with behavior chosen by the object
 * held in `target`. Each method casts `target` to the type it needs: a JsonConfig, TaskFuture,
 * Type or Constructor, MeasurementComponent, SwipeDismissBehavior or NavigationView. A call whose
 * `target` has another type fails with ClassCastException. `kind` is read only by construct(). The
 * measurement methods share state through MeasurementPrefs: checkForeground and onSessionEnd can
 * each mark a new session as pending, and startSession writes the session id and clears that flag.
 */
package appset;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import async.TaskFuture;

import client.ApiClient;
import client.ServiceClient;

import com.example.myapplication.DeleteAccWebviewDialog;
import com.example.myapplication.MainActivity;
import com.example.myapplication.PremiumActivity;
import com.example.myapplication.R;
import com.example.myapplication.Settings;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;

import futures.AbstractFuture;
import futures.Failure;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.concurrent.TimeUnit;

import json.JsonConfig;
import json.JsonValueWriter;

import measurement.ConfigFlags;
import measurement.EventLogger;
import measurement.MeasurementComponent;
import measurement.MeasurementJob;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;

import menu.MenuCallback;
import menu.MenuModel;

import pool.TimedPool;

import remotecall.RemoteCall;

import scheduler.Scheduler;

import tasks.TaskCallback;
import tasks.TaskCompletionSource;
import tasks.TaskResult;

import viewaction.ViewAction;

public final class AppSetCallbackHandler
        implements RemoteCall,
        ViewAction,
        MenuCallback,
        TaskCallback,
        ObjectConstructor {
    /**
     * Read only in construct(), where 9 builds an EnumMap from a Type and every other value
     * invokes a no-arg Constructor. The constructors set it to 1 for a MeasurementJob and to 11
     * for a TimedPool.
     */
    public int kind;
    public final Object target;

    /**
     * Goes through the TimeUnit constructor, so the result holds a TimedPool on Scheduler.DEFAULT
     * measured in minutes, with kind 11.
     */
    public AppSetCallbackHandler() {
        this(TimeUnit.MINUTES);
    }

    public AppSetCallbackHandler(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    public AppSetCallbackHandler(MeasurementJob job) {
        this.kind = 1;
        com.bumptech.glide.f_2.j(job);
        this.target = job;
    }

    public AppSetCallbackHandler(TimedPool pool) {
        this.kind = 11;
        this.target = pool;
    }

    public AppSetCallbackHandler(TimeUnit timeUnit) {
        this(new TimedPool(Scheduler.DEFAULT, timeUnit));
    }

    /**
     * Buffers the output of writeJson in memory and returns it as text; an IOException is caught
     * here, so callers get a String without handling a checked exception.
     */
    public final String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            this.writeJson(obj, stringWriter);
        } catch (IOException e) {
            /* ignore */
        }
        return stringWriter.toString();
    }

    /**
     * target must be a JsonConfig. A fresh JsonValueWriter is built on each call from the config's
     * encoders and null-value setting, so no writer state carries over between calls. finish()
     * runs before the flush so anything it emits reaches `writer`.
     */
    public final void writeJson(Object any, Writer writer) throws IOException {
        var config = (JsonConfig) this.target;
        var valueWriter =
                new JsonValueWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues);
        valueWriter.add(any);
        valueWriter.finish();
        valueWriter.jsonWriter.flush();
    }

    @Override
    public final void requestAppSetId(ApiClient apiClient, Object o) {
        try {
            ServiceClient client = (AppSetServiceClient) apiClient;
            TaskCompletionSource source = (TaskCompletionSource) o;
            AppSetServiceProxy proxy = (AppSetServiceProxy) client.getService();
            AppSetIdCallbackStub appSetIdCallback = new AppSetIdCallbackStub(source);
            // Parcel data is positional: after the interface token come the int 1, a block written
            // by the e_2 helpers and then the callback binder, and the service reads them in that
            // order.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            parcel.writeInt(1);
            com.bumptech.glide.e_2.T(parcel, com.bumptech.glide.e_2.N(parcel, 20293));
            parcel.writeStrongBinder(appSetIdCallback);
            Parcel parcel2 = Parcel.obtain();
            try {
                proxy.remote.transact(1, parcel, parcel2, 0);
                parcel2.readException();
            } finally {

                // Runs even when transact or readException throws, so both pooled parcels are
                // always returned.
                parcel.recycle();
                parcel2.recycle();
            }
        } catch (Throwable ex) {
            // Any Throwable, checked ones such as RemoteException included, leaves this method
            // unchanged and unwrapped.
            throw rethrowUnchecked(ex);
        }

    }

    /**
     * target must be a TaskFuture. The compare-and-set succeeds only while the future has no
     * value. A second call, or a call after a result was set, is therefore a no-op, and complete()
     * runs at most once per future.
     */
    public final void setFailure(Exception exception) {
        TaskFuture future = (TaskFuture) this.target;
        Failure failure = new Failure(exception);
        if (AbstractFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
            AbstractFuture.complete(future);
        }

    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 9:
                Type type = (Type) this.target;
                // first parameterized type is the key type
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException(
                            "Invalid EnumMap type: " + type.toString());
                }
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(keyType instanceof Class)) {
                    throw new JsonIOException(
                            "Invalid EnumMap type: " + type.toString());
                }
                return new EnumMap((Class) keyType);
            default:
                try {
                    // target must be a no-arg Constructor. An InvocationTargetException is
                    // unwrapped, so the exception thrown by the constructor body becomes the
                    // reported cause.
                    return ((Constructor<Object>) target).newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionHelper.constructorToString((Constructor) target) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionHelper.constructorToString((Constructor) target) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    /**
     * Checks expiry against the current wall-clock time. If the session has expired, it marks a
     * new session as pending. When the process is in the foreground, the session starts at once
     * with b=false. Otherwise the flag stays set and a later onSessionEnd starts the session.
     */
    public final void checkForeground() {
        MeasurementComponent component = (MeasurementComponent) target;
        component.checkState();
        MeasurementPrefs prefs = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs);
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs prefs2 = ((MeasurementService) component.service).prefs;
            MeasurementService.checkPrefs(prefs2);
            prefs2.newSessionPending.setBoolean(true);
            final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                logger.debug.log("Detected application was in foreground");
                this.startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * The expiry check runs before lastActiveTime is overwritten with timestamp, so it sees the
     * state left by earlier calls. A session starts with the same b and timestamp whenever the
     * pending flag is set, whether by this call or by an earlier checkForeground.
     */
    public final void onSessionEnd(final boolean b, final long timestamp) {
        MeasurementComponent component = (MeasurementComponent) target;
        component.checkState();
        component.checkReady();
        MeasurementPrefs prefs = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs);
        if (prefs.isSessionExpired(timestamp)) {
            MeasurementPrefs prefs2 = ((MeasurementService) component.service).prefs;
            MeasurementService.checkPrefs(prefs2);
            prefs2.newSessionPending.setBoolean(true);
            o9_2.c();
            // Session data is cleared only on the expired path and only when CLEAR_ON_EXPIRY is
            // set.
            if (((MeasurementService) component.service).config.isFlagSet(null, ConfigFlags.CLEAR_ON_EXPIRY)) {
                ((MeasurementService) component.service).getSessionData().clear();
            }
        }
        MeasurementPrefs prefs3 = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs3);
        prefs3.lastActiveTime.setLong(timestamp);
        MeasurementPrefs prefs4 = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs4);
        if (prefs4.newSessionPending.getBoolean()) {
            this.startSession(b, timestamp);
        }
    }

    public final void startSession(final boolean b, final long timestamp) {
        MeasurementComponent component = (MeasurementComponent) target;
        component.checkState();
        // When the service is disabled, nothing is written, and newSessionPending keeps its value
        // for a later call.
        if (!((MeasurementService) component.service).isEnabled()) {
            return;
        }
        MeasurementPrefs prefs = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs);
        prefs.lastActiveTime.setLong(timestamp);
        // The debug line uses time since boot, while the stored id below derives from the
        // wall-clock timestamp.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = ((MeasurementService) component.service).logger;
        MeasurementService.checkLogger(logger);
        logger.debug.logValue(elapsedRealtime, "Session started, time");
        // session id in seconds
        final Long value = timestamp / 1000L;
        EventLogger eventLogger = ((MeasurementService) component.service).eventLogger;
        MeasurementService.checkEventLogger(eventLogger);
        eventLogger.setProperty(timestamp, value, "auto", "_sid");
        MeasurementPrefs prefs2 = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs2);
        prefs2.sessionId.setLong(value);
        MeasurementPrefs prefs3 = ((MeasurementService) component.service).prefs;
        MeasurementService.checkPrefs(prefs3);
        // Clearing the flag stops onSessionEnd from starting another session until an expiry sets
        // it again.
        prefs3.newSessionPending.setBoolean(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", value);
        // _aib=1 is added only when AIB_PARAM is set and b is true; checkForeground always passes
        // false.
        if (((MeasurementService) component.service).config.isFlagSet(null, ConfigFlags.AIB_PARAM) && b) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger eventLogger2 = ((MeasurementService) component.service).eventLogger;
        MeasurementService.checkEventLogger(eventLogger2);
        eventLogger2.logEvent(timestamp, bundle, "auto", "_s");
        l7_2.f.c.a();
        if (((MeasurementService) component.service).config.isFlagSet(null, ConfigFlags.SSR_EVENT)) {
            MeasurementPrefs prefs4 = ((MeasurementService) component.service).prefs;
            MeasurementService.checkPrefs(prefs4);
            final String ffr = prefs4.storedFfr.getString();
            // TextUtils.isEmpty is true for both null and "", so _ssr is logged after _s only when
            // a non-empty _ffr value is stored.
            if (!TextUtils.isEmpty(ffr)) {
                final Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", ffr);
                final EventLogger eventLogger3 = ((MeasurementService) component.service).eventLogger;
                MeasurementService.checkEventLogger(eventLogger3);
                eventLogger3.logEvent(timestamp, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public final boolean dismissView(View child) {
        SwipeDismissBehavior swiper = (SwipeDismissBehavior) target;

        if (swiper.w(child)) {
            int i;
            boolean isRtl = child.getLayoutDirection() == 1;
            int direction = swiper.t;
            i = (direction == 0 && isRtl || direction == 1 && !isRtl) ? -1 : 1;
            child.offsetLeftAndRight(i * child.getWidth());
            child.setAlpha(0f);

            return true;
        }

        return false;
    }

    @Override
    public final Object getExtras(TaskResult result) {
        // Ignores result and always yields null.
        return null;
    }

    @Override
    public final void onMenuChanged(MenuModel menuModel) {
    }

    @Override
    public final boolean onNavigationItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        NavigationView.OnNavigationItemSelectedListener listener = ((NavigationView) target).listener;
        boolean b = false;
        if (listener != null) {
            MainActivity mainActivity = (MainActivity) listener;
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_more_app) {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:SamplePublisher")));
            } else if (itemId == R.id.nav_rate_us) {
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + mainActivity.getApplication().getPackageName()));
                mainActivity.startActivity(intent);
            } else if (itemId == R.id.nav_share) {
                mainActivity.shareApp();
            } else if (itemId == R.id.nav_buy) {
                mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class));
            } else if (itemId == R.id.nav_settings) {
                mainActivity.startActivity(new Intent(mainActivity, Settings.class));
            } else if (itemId == R.id.nav_logout) {
                mainActivity.logout();
            } else if (itemId == R.id.nav_del_acc) {
                new DeleteAccWebviewDialog(mainActivity).show();
            } else if (itemId == R.id.nav_del_msg) {
                // These three entries hand a fixed package name to
                // MainActivity.launchOrInstallApp.
                mainActivity.launchOrInstallApp("vn.del.msg.free");
            } else if (itemId == R.id.nav_ranking) {
                mainActivity.launchOrInstallApp("vn.unfriend.ranking.free");
            } else if (itemId == R.id.nav_bulk_down) {
                mainActivity.launchOrInstallApp("fb.album.photo.downloader");
            }
            ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).closeDrawers();
            b = true;
        }
        return b;
    }

    /**
     * Generics are erased at runtime, so the cast does nothing and the throwable is thrown as is.
     * T is inferred as RuntimeException at the call site, so the compiler demands no throws
     * clause. The return type lets callers write `throw`, which marks the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;
    }
}
