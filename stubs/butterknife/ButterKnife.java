// Stand-in for Butterknife's ButterKnife: bind(activity) constructs the activity's generated <Name>_ViewBinding.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        try {
            // Only the activity's own class is tried; Butterknife also searches superclasses and
            // caches.
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding", true, target.getClassLoader());
            return (Unbinder) binding.getConstructor(target.getClass(), View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            return () -> { };
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException("Unable to create binding for " + target.getClass().getName(), cause);
        }
    }
}
