// Stand-in for AndroidX PreferenceFragmentCompat: the framework PreferenceFragment, filled in onCreatePreferences.
package androidx.preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

public abstract class PreferenceFragmentCompat extends PreferenceFragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args == null ? null : args.getString(ARG_PREFERENCE_ROOT));
    }

    /** Inflates the XML into the screen; with a key, shows only the sub-screen of that key. */
    public void setPreferencesFromResource(int preferencesResId, String key) {
        addPreferencesFromResource(preferencesResId);
        if (key != null) {
            setPreferenceScreen((PreferenceScreen) findPreference(key));
        }
    }
}
