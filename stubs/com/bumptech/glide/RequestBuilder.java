// Stand-in for Glide's RequestBuilder: h() is a no-op option, into(view) downloads off the main thread and sets the image (a failed load leaves the view as it is).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class RequestBuilder {
    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder h() {
        return this;
    }

    public void into(ImageView view) {
        final String source = url;
        if (source == null || source.isEmpty()) return;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) view.post(() -> view.setImageBitmap(bitmap));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.d("Glide", "load failed " + source + ": " + e);
            }
        }).start();
    }
}
