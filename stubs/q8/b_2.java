// Stand-in for the consent SDK's OnConsentFormDismissedListener.
package q8;

public interface b_2 {
    void a(w5.f_2 formError);
}
