/*
 * Drives AppOpenManager through pause and resume cycles of a Robolectric activity and counts
 * app-open ad shows with the static AppOpenAd.shown counter. Consent is reset in setUp, so nothing
 * shows until gatherConsent has run. After that, the disabled flag and the remove-ad preference
 * each block a show on their own. A minimum gap between shows is tested by moving the manager's
 * private last-shown time back.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppOpenManagerTest {
    private AppOpenManager manager;
    private ActivityController<Activity> screen;
    private Prefs prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UserMessagingPlatform.getConsentInformation(app).reset();
        prefs = new Prefs(app);
        manager = new AppOpenManager(app);
        screen = Robolectric.buildActivity(Activity.class).setup();
        // Idling the main looper for one second lets the manager's first ad load finish before any
        // test resumes the screen.
        later(Duration.ofSeconds(1));
    }

    private void later(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Shows on resume and reports how many app-open ads were shown by it. */
    private int resume() {
        int before = AppOpenAd.shown;
        screen.pause().resume();
        // The counter is compared with its value before this cycle, so the result is 0 or 1 even
        // though earlier shows stay counted.
        return AppOpenAd.shown - before;
    }

    @Test
    public void showsNothingWithoutConsentWhileDisabledOrAdFree() {
        assertEquals(0, resume());
        GoogleMobileAdsConsentManager.getInstance(screen.get()).gatherConsent(screen.get(), e -> { });
        manager.setDisabled(true);
        assertEquals(0, resume());
        manager.setDisabled(false);
        prefs.setRemoveAd(true);
        assertEquals(0, resume());
        prefs.setRemoveAd(false);
        assertEquals(1, resume());
    }

    @Test
    public void showsAtMostOncePerFourMinutes() throws Exception {
        GoogleMobileAdsConsentManager.getInstance(screen.get()).gatherConsent(screen.get(), e -> { });
        assertEquals(1, resume());
        later(Duration.ofSeconds(1)); // the next ad loads
        assertEquals(0, resume());
        // Moving the last show back 3 minutes 55 seconds still leaves it under four minutes old,
        // so no ad shows. Another 10 seconds makes it 4 minutes 5 seconds, which passes the gap.
        lastShownEarlier(Duration.ofMinutes(3).plusSeconds(55));
        assertEquals(0, resume());
        lastShownEarlier(Duration.ofSeconds(10));
        assertEquals(1, resume());
    }

    /** The gap is measured with System.currentTimeMillis, which Robolectric leaves running, so move the last show back. */
    private void lastShownEarlier(Duration d) throws ReflectiveOperationException {
        Field last = AppOpenManager.class.getDeclaredField("lastAdShownTime");
        last.setAccessible(true);
        // Subtracting from the stored value keeps the real time that has already passed inside the
        // measured gap.
        last.setLong(manager, last.getLong(manager) - d.toMillis());
    }
}
