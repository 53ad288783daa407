/*
 * Launches whatever activity the package manager reports as the app's launcher entry, lets its
 * session check settle, and saves a PNG of the resulting screen. The start.account system
 * property, when set, signs that account in on SocialServer first; if the launcher then starts
 * MainActivity, that screen is built and captured instead. The screens.dir property chooses the
 * output folder.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.SocialServer;

/** Starts the app as its launcher does and writes what shows to target/screens/ (the README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void launcherShowsLoginButtonWithoutSession() throws Exception {
        SocialServer.start();
        String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) SocialServer.signIn(account);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the launch intent and is loaded by reflection, so the test
        // follows the manifest instead of naming a screen.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View loginButton = activity.findViewById(R.id.login_btn);
        // Polls at most 100 times, 50 ms apart (about five seconds), stopping as soon as the login
        // button shows or the activity is finishing after forwarding.
        for (int i = 0; i < 100 && loginButton.getVisibility() != View.VISIBLE && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        screenshot(next == null ? activity : Robolectric.buildActivity(MainActivity.class, next).setup().get());
        // The login state is checked only when no account was given; with one, the test only
        // produces the screenshot.
        if (account.isEmpty()) {
            assertEquals(View.VISIBLE, loginButton.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.progress_circular).getVisibility());
        }
    }

    static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are kept at 1 or more because createBitmap rejects zero, which a decor
        // view that never got laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
