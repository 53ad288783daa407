// Stand-in for the billing connector's error types.
package sa;

public enum a_2 {
    PRODUCT_NOT_EXIST,
    BILLING_UNAVAILABLE
}
