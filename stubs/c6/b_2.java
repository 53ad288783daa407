// Stand-in for the ads SDK's AppOpenAd: a(...) loads one at once (delivered on the main looper); b(activity) shows nothing visible.
package c6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class b_2 {
    public static int shown;

    @SuppressWarnings("unchecked")
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new b_2()));
    }

    public void b(Activity activity) {
        shown++;
    }
}
