// Stand-in for Glide's RequestManagerRetriever: get(activity) gives the activity's request manager.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        return new RequestManager();
    }
}
