/*
 * Callback whose action depends on kind. Only kind 1 does real work: it puts the listed test
 * device ids into a request configuration and applies it through MobileAds. Kind 0 and all other
 * values only read a static field.
 */
package com.example.myapplication;

import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.List;

public final class AdsInitTask implements f6.c_2 {
        public final int kind;

        public AdsInitTask(int kind) {
            this.kind = kind;
        }

        @Override
        public void a() {
            switch (kind) {
                case 0:
                    String data = MainActivity.KEY_TOKEN;
                    break;

                case 1:
                    int n = Menu.ZERO;

                    androidx.activity.result.g_2 builder = new androidx.activity.result.g_2(9);
                    List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
                    ((List) builder.t).clear();
                    if (testDeviceIds != null) {
                        ((List) builder.t).addAll(testDeviceIds);
                    }
                    MobileAds.b(builder.c());
                    break;
                default:
                    int k = MyApplication.ZERO;
                    break;
            }
        }
    }
