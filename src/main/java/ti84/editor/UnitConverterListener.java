/*
 * Opens the unit converter through the fragment's presenter, which must be set before any click.
 */
package ti84.editor;

import android.view.View;

class UnitConverterListener implements View.OnClickListener {
    final CalcFragment fragment;

    UnitConverterListener(CalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.openUnitConverter();
    }
}
