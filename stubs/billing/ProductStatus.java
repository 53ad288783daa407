// Stand-in for the billing library's error type, as printed in a billing response.
package billing;

public enum ProductStatus {
    PRODUCT_NOT_EXIST
}
