// Stand-in for Play services' GoogleSignatureVerifier: a package passes when its one signing certificate is a trusted one.
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.HashSet;
import java.util.Set;

public final class SignatureVerifier {
    /** Release certificates that are trusted, and test certificates trusted only where test keys are allowed. */
    public static final Set<Signature> RELEASE_KEYS = new HashSet<>();
    public static final Set<Signature> TEST_KEYS = new HashSet<>();
    private static SignatureVerifier instance;

    public final Context context;

    private SignatureVerifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) instance = new SignatureVerifier(context);
        return instance;
    }

    public static boolean hasValidSignature(PackageInfo packageInfo, boolean allowTestKeys) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length != 1) return false;
        return RELEASE_KEYS.contains(signatures[0]) || (allowTestKeys && TEST_KEYS.contains(signatures[0]));
    }
}
