/*
 * Runnable that sets its stored view pressed; MatrixSizeDialog posts it 50 ms after a cell tap.
 */
package casio.matrix.ui2;

import android.view.View;

class PressRunnable implements Runnable {
    final View view;
    final MatrixSizeDialog owner;

    PressRunnable(MatrixSizeDialog dialog, View view) {
        owner = dialog;
        this.view = view;
    }

    @Override
    public void run() {
        view.setPressed(true);
    }
}
