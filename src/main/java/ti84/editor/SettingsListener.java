/*
 * Opens settings through the fragment's presenter; the presenter is not null-checked, so it must
 * be set before any click.
 */
package ti84.editor;

import android.view.View;

class SettingsListener implements View.OnClickListener {
    final CalcFragment fragment;

    SettingsListener(CalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.openSettings();
    }
}
