/*
 * Hands whatever form error the consent form's dismissal callback receives, unchanged, to the
 * listener's onConsentGatheringComplete.
 */
package com.example.myapplication;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentResultForwarder implements ConsentForm.OnConsentFormDismissedListener {
        public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

        public ConsentResultForwarder(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConsentFormDismissed(FormError formError) {
            listener.onConsentGatheringComplete(formError);
        }
    }
