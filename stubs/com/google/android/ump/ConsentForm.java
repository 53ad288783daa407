// Stand-in for the consent SDK's ConsentForm: its OnConsentFormDismissedListener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
