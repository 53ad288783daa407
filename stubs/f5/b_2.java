// Stand-in for ExoPlayer's HLS media playlist bundle: M is a pending load, c() loads a playlist now.
package f5;

import android.net.Uri;

public class b_2 {
    public boolean M;
    public Uri loading;

    public void c(Uri uri) {
        loading = uri;
    }
}
