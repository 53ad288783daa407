/*
 * Checks that an AdsInitTask of kind 1 leaves exactly one test device id in the global MobileAds
 * request configuration once initialization completes.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.MobileAds;

import java.util.Collections;

import org.junit.Test;

public class AdsInitTaskTest {
    @Test
    public void kindOneSetsTheTestDevices() {
        new AdsInitTask(1).onInitializationComplete();
        assertEquals(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB"),
                MobileAds.getRequestConfiguration().getTestDeviceIds());
    }
}
