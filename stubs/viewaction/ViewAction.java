// Stand-in for an accessibility view action: dismisses a view.
package viewaction;

import android.view.View;

public interface ViewAction {
    boolean dismissView(View view);
}
