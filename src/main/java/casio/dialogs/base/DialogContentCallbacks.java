/*
 * Contract that BaseAppCompatDialog and BaseDialogFragment implement: supply a layout id, receive
 * the created view, and show the dialog from a FragmentActivity.
 */
package casio.dialogs.base;

import android.os.Bundle;
import android.view.View;

public interface DialogContentCallbacks {
    int getLayoutResId();

    void onViewCreated(View view, Bundle savedInstanceState);

    void showFrom(androidx.fragment.app.FragmentActivity fragment, View view);
}
