// Stand-in for Play Billing's BillingResult: response code a, debug message b.
package com.android.billingclient.api;

public class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
