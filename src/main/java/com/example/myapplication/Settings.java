/*
 * Shows a settings screen: the activity installs its toolbar with an up arrow, then puts a
 * preference fragment built from the preferences XML into the preferences container, and finishes
 * itself when the up arrow is tapped.
 */
package com.example.myapplication;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

public class Settings extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.settBar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar, and this makes it show the up arrow handled below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Settings");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.preferences, new MyPreferenceFragment());
        fragmentTransaction.commit();

    }

    public static class MyPreferenceFragment extends PreferenceFragmentCompat {
        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow's id, and any other item falls through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
