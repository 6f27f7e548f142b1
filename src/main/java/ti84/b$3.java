/*
 * Listener for the error dialog's OK button; a click only cancels the dialog.
 */
package ti84;

import android.content.DialogInterface;

class b$3 implements DialogInterface.OnClickListener {
    final Ti84CalculatorPresenter presenter;

    b$3(Ti84CalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
