// Stand-in for Butterknife's internal Utils: required view lookups used by the _ViewBinding classes.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = source.getResources().getResourceEntryName(id);
            // The message omits the hint Butterknife adds about marking optional views as
            // nullable.
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
