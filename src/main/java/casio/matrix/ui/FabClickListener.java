/*
 * Sends a tap on the floating action button to the fragment, which opens the clear-all
 * confirmation dialog.
 */
package casio.matrix.ui;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final VariableFragment fragment;

    FabClickListener(VariableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.createOutputBuffer();
    }

}
