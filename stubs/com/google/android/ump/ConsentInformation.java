// Stand-in for the consent SDK's ConsentInformation: no consent is required here, so once updated ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    static final ConsentInformation INSTANCE = new ConsentInformation();
    private boolean updated;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        updated = true;
        success.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }

    public void reset() {
        updated = false;
    }
}
