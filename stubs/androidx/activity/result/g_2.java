// Stand-in for the ads SDK's RequestConfiguration.Builder (merged class): t holds the test device ids, c() builds.
package androidx.activity.result;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<String> t = new ArrayList<>();

    public g_2(int variant) {
    }

    public RequestConfiguration c() {
        return new RequestConfiguration(t);
    }
}
