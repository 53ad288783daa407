// Stand-in for outlined helpers: B obtains typed attributes, s tells whether an android attribute is present, j checks not-null, H sets a bundle's class loader.
package com.bumptech.glide;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class f_2 {
    public static TypedArray B(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean s(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static Object j(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Gives the bundle back set to read compat classes. */
    public static android.os.Bundle H(android.os.Bundle bundle) {
        bundle.setClassLoader(f_2.class.getClassLoader());
        return bundle;
    }
}
