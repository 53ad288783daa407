// Stand-in for AndroidX's ColorStateList inflater: hands the <selector> at the parser's position to the framework's inflater.
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ColorStateListInflater {
    public static ColorStateList inflate(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        try {
            // The framework's inflater that starts at the current tag is not public API.
            Method inner = ColorStateList.class.getDeclaredMethod("createFromXmlInner", Resources.class,
                    XmlPullParser.class, AttributeSet.class, Resources.Theme.class);
            inner.setAccessible(true);
            return (ColorStateList) inner.invoke(null, res, parser, attrs, theme);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof XmlPullParserException) {
                throw (XmlPullParserException) ex.getCause();
            }
            if (ex.getCause() instanceof IOException) {
                throw (IOException) ex.getCause();
            }
            throw new IllegalStateException(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
