// Stand-in for the ads SDK's RequestConfiguration: the test device ids that requests carry, set through its Builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    private final List<String> testDeviceIds;

    public RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public static class Builder {
        public final List<String> testDeviceIds = new ArrayList<>();

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
