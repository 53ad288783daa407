// Stand-in for the consent SDK's FormError.
package com.google.android.ump;

public class FormError {
}
