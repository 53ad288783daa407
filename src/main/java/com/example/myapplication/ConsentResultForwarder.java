/*
 * Hands whatever form error the consent callback a receives, unchanged, to the listener's
 * onConsentGatheringComplete.
 */
package com.example.myapplication;

public final class ConsentResultForwarder implements q8.b_2 {
        public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

        public ConsentResultForwarder(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
            this.listener = listener;
        }

        @Override
        public void a(w5.f_2 formError) {
            listener.onConsentGatheringComplete(formError);
        }
    }
