// Stand-in for AndroidX AppCompatActivity: a framework Activity whose support action bar is the framework one.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return new androidx.fragment.app.FragmentManager(getFragmentManager());
    }
}
