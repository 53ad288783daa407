// Stand-in for Material's MaterialAttributes.resolveOrThrow: the theme value of an attribute.
package attrs;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    public static TypedValue resolve(int attr, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
