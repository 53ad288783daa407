// Stand-in for AndroidX FragmentTransaction: a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;

/**
 * Takes framework Fragments; AndroidX's FragmentTransaction takes androidx.fragment.app.Fragment.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
