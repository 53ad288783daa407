/*
 * Callback whose action depends on kind. Only kind 1 does real work: it puts the listed test
 * device ids into a request configuration and applies it through MobileAds. Kind 0 and all other
 * values do nothing.
 */
package com.example.myapplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public final class AdsInitTask implements OnInitializationCompleteListener {
        public final int kind;

        public AdsInitTask(int kind) {
            this.kind = kind;
        }

        @Override
        public void onInitializationComplete() {
            switch (kind) {
                case 0:
                    break;

                case 1:
                    RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
                    List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
                    builder.testDeviceIds.clear();
                    if (testDeviceIds != null) {
                        builder.testDeviceIds.addAll(testDeviceIds);
                    }
                    MobileAds.setRequestConfiguration(builder.build());
                    break;
                default:
                    break;
            }
        }
    }
