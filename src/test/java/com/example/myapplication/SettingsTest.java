/*
 * Opens Settings, checks the preference fragment's defaults (frequency "30", all three
 * notification switches checked), and checks that changes are written to the default shared
 * preferences, the same store whose switches MyWorkerTest shows steering the notification.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void showsThePreferencesAndStoresAChangeInTheDefaultPreferences() {
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = controller.get();
        assertEquals("Settings", settings.getTitle().toString());
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.preferences);
        ListPreference freq = (ListPreference) fragment.findPreference("freqKey");
        assertEquals("30", freq.getValue());
        // Each shown entry needs a stored value at the same index, so both arrays must have the
        // same length.
        assertEquals(freq.getEntryValues().length, freq.getEntries().length);
        for (String key : new String[] {"backKey", "friendKey", "unfriendKey"}) {
            assertTrue(((CheckBoxPreference) fragment.findPreference(key)).isChecked());
        }

        // setValue and setChecked write through at once, so the read below sees them without any
        // separate save step.
        freq.setValue("2");
        ((CheckBoxPreference) fragment.findPreference("friendKey")).setChecked(false);

        SharedPreferences prefs = settings.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(settings), 0);
        assertEquals("2", prefs.getString("freqKey", null));
        assertFalse(prefs.getBoolean("friendKey", true));
    }
}
