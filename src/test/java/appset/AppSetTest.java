/*
 * Tests AppSetCallbackHandler, whose int kind selects among JSON writing, object construction,
 * future failure, measurement sessions and swipe dismissal. It also tests the app-set id lookup
 * through AppSetIdProvider and AppSetClient, with and without the services package installed. The
 * fake service binder speaks the parcel protocol by hand and answers through the callback binder
 * it receives.
 */
package appset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import appsetapi.AppSetIdInfo;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.ExecutionException;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class AppSetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The enum checks that enum values are written by name.
     */
    enum Color { RED }

    /**
     * The null label checks how each config flag treats null fields.
     */
    static class Point {
        final int x = 3;
        final String label = null;
    }

    /**
     * The throwing constructor checks that construct wraps the failure with a descriptive message
     * and keeps the cause.
     */
    public static class Boom {
        public Boom() {
            throw new IllegalStateException("boom");
        }
    }

    @Test
    public void writesJsonWithEncoders() {
        Map<Class<?>, json.Encoder> objects = new HashMap<>();
        objects.put(Point.class, (v, w) -> w.add("x", ((Point) v).x).add("label", ((Point) v).label));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("p", new Point());
        data.put("list", Arrays.asList(1, "a", Color.RED));
        // With the true flag, the nested Point omits its null label and the list mixes a number, a
        // string and an enum name.
        assertEquals("{\"p\":{\"x\":3},\"list\":[1,\"a\",\"RED\"]}",
                new AppSetCallbackHandler(0, new json.JsonConfig(objects, new HashMap<>(), null, true)).toJson(data));
        assertEquals("{\"x\":3,\"label\":null}",
                new AppSetCallbackHandler(0, new json.JsonConfig(objects, new HashMap<>(), null, false)).toJson(new Point()));
    }

    @Test
    public void constructsEnumMapsAndNoArgObjects() throws Exception {
        // The anonymous holder supplies a parameterized EnumMap<Color, String> type, which a class
        // literal cannot express.
        Class<?> holder = new Object() { EnumMap<Color, String> typed; EnumMap raw; }.getClass();
        Object map = new AppSetCallbackHandler(9, holder.getDeclaredField("typed").getGenericType()).construct();
        assertTrue(map instanceof EnumMap && ((EnumMap) map).isEmpty());
        try {
            // A raw EnumMap class has no key type to build from, so kind 9 throws JsonIOException.
            new AppSetCallbackHandler(9, EnumMap.class).construct();
            fail();
        } catch (JsonIOException e) {
            assertEquals("Invalid EnumMap type: class java.util.EnumMap", e.getMessage());
        }
        assertTrue(new AppSetCallbackHandler(0, ArrayList.class.getConstructor()).construct() instanceof ArrayList);
        try {
            new AppSetCallbackHandler(0, Boom.class.getConstructor()).construct();
            fail();
        } catch (RuntimeException e) {
            assertEquals("Failed to invoke constructor 'appset.AppSetTest$Boom()' with no args", e.getMessage());
            assertEquals("boom", e.getCause().getMessage());
        }
    }

    @Test
    public void setFailureCompletesOnlyAnUnsetFuture() throws Exception {
        async.TaskFuture future = new async.TaskFuture();
        // The first failure sets the future and the second call leaves it unchanged, so get
        // reports "first".
        new AppSetCallbackHandler(0, future).setFailure(new IOException("first"));
        new AppSetCallbackHandler(0, future).setFailure(new IOException("second"));
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("first", e.getCause().getMessage());
        }
    }

    @Test
    public void sessionsStartOnExpiryWithTheirEvents() {
        MeasurementService service = new MeasurementService(new MeasurementPrefs(app.getSharedPreferences("m", 0)),
                new MeasurementLogger(), new EventLogger(), new MeasurementConfig());
        service.config.enabled.add(ConfigFlags.AIB_PARAM);
        service.getSessionData().put("k", 1);
        AppSetCallbackHandler handler = new AppSetCallbackHandler(0, new MeasurementComponent(service));
        // The session id is the time in milliseconds divided by 1,000: 123,456,789 gives 123,456.
        // With AIB_PARAM on, the start event also gets _aib = 1.
        handler.onSessionEnd(true, 123_456_789L);
        assertEquals(123456L, service.eventLogger.properties.get("_sid"));
        Bundle start = service.eventLogger.events.get(0);
        assertEquals("_s", start.getString("_en"));
        assertEquals(123456L, start.getLong("_sid"));
        assertEquals(1L, start.getLong("_aib"));
        assertFalse(service.prefs.newSessionPending.getBoolean());
        // Without CLEAR_ON_EXPIRY, session data survives the new session.
        assertEquals(1, service.getSessionData().size());
        // Sixty seconds later with false, no event is logged, and only lastActiveTime moves to
        // 123,516,789.
        handler.onSessionEnd(false, 123_456_789L + 60_000L);
        assertEquals(1, service.eventLogger.events.size());
        assertEquals(123_516_789L, service.prefs.lastActiveTime.getLong());
        service.config.enabled.add(ConfigFlags.CLEAR_ON_EXPIRY);
        service.config.enabled.add(ConfigFlags.SSR_EVENT);
        app.getSharedPreferences("m", 0).edit().putString("stored_ffr", "ffr1").apply();
        // With CLEAR_ON_EXPIRY and SSR_EVENT on, this call clears session data and logs a new
        // start without _aib, then an _ssr event carrying the stored _ffr.
        handler.onSessionEnd(false, 200_000_000L);
        assertTrue(service.getSessionData().isEmpty());
        assertFalse(service.eventLogger.events.get(1).containsKey("_aib"));
        assertEquals("ffr1", service.eventLogger.events.get(2).getString("_ffr"));
        assertEquals("_ssr", service.eventLogger.events.get(2).getString("_en"));
        service.enabled = false;
        // With the service disabled, startSession logs nothing.
        handler.startSession(false, 300_000_000L);
        assertEquals(3, service.eventLogger.events.size());
    }

    @Test
    public void dismissMovesTheViewOffBySwipeDirection() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        View view = new View(app);
        view.layout(0, 0, 300, 10);
        behavior.t = 1;
        // With t = 1, the 300-wide view moves left by its width to -300 and fades to alpha 0.
        assertTrue(new AppSetCallbackHandler(0, behavior).dismissView(view));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        behavior.t = 0;
        // With t = 0, the view shifts by +300, so starting from -300 it ends at 0.
        new AppSetCallbackHandler(0, behavior).dismissView(view);
        assertEquals(0, view.getLeft());
        SwipeDismissBehavior never = new SwipeDismissBehavior() {
            @Override public boolean w(View v) { return false; }
        };
        // When w refuses the view, dismissView returns false.
        assertFalse(new AppSetCallbackHandler(0, never).dismissView(view));
    }

    @Test
    public void withoutPlayServicesTheProviderFallsBackToOneLocalId() {
        Task first = new AppSetIdProvider(app).getAppSetIdInfo();
        AppSetIdInfo info = (AppSetIdInfo) first.result();
        assertEquals(1, info.scope);
        // Without the services package, the id has scope 1 and is the same for two provider
        // instances.
        assertEquals(info.id, ((AppSetIdInfo) new AppSetIdProvider(app).getAppSetIdInfo().result()).id);
        // AppSetClient fails instead, with an ApiException of status 17.
        Exception e = new AppSetClient(app, services.AvailabilityChecker.INSTANCE).getAppSetIdInfo().getException();
        assertEquals(17, ((com.google.android.gms.common.api.ApiException) e).getStatusCode());
    }

    @Test
    public void withPlayServicesTheIdComesFromTheService() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // Installing the package with this version code makes the provider bind to the fake
        // service below.
        gms.setLongVersionCode(212800000L);
        shadowOf(app.getPackageManager()).installPackage(gms);
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
                assertEquals(1, data.readInt());
                data.readInt();
                // dataPosition is read before readInt, so the new position skips the 4-byte length
                // plus the block it measures.
                data.setDataPosition(data.dataPosition() + 4 + data.readInt());
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
                answer.writeInt(1);
                // The reply writes a status of 0 with a null message, then the id "remote-id" with
                // scope 2, and each group is bracketed by the e_2.N and e_2.T calls.
                int start = com.bumptech.glide.e_2.N(answer, 20293);
                answer.writeInt(0);
                answer.writeString(null);
                com.bumptech.glide.e_2.T(answer, start);
                answer.writeInt(1);
                start = com.bumptech.glide.e_2.N(answer, 20293);
                answer.writeString("remote-id");
                answer.writeInt(2);
                com.bumptech.glide.e_2.T(answer, start);
                // The answer goes to the callback binder taken from the request, and that binder
                // must accept transaction 1.
                assertTrue(data.readStrongBinder().transact(1, answer, null, 0));
                reply.writeNoException();
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.appset.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AppSetService"), service);
        Task task = new AppSetIdProvider(app).getAppSetIdInfo();
        // Binding and the callback complete on the main looper, so the looper is idled before the
        // task result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("remote-id", ((AppSetIdInfo) task.result()).id);
        assertEquals(2, ((AppSetIdInfo) task.result()).scope);
    }
}
