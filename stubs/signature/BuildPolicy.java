// Stand-in for Play services' honorsDebugCertificates: test keys count on eng/userdebug builds or for a debuggable app.
package signature;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class BuildPolicy {
    public static boolean allowsTestKeys(Context context) {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)
                || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
