// Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener.
package q8;

public interface c_2 {
    void b(w5.f_2 formError);
}
