// Stand-in for the ads SDK's AdLoadCallback: told when a full-screen ad has loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
