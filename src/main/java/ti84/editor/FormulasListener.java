/*
 * Opens the formulas screen through the fragment's startActivityForResult with request code 0, so
 * any result is delivered to the fragment.
 */
package ti84.editor;

import android.content.Intent;
import android.view.View;

import com.soltavik.tool.calc.colorful.formulas.FormulasActivity;

class FormulasListener implements View.OnClickListener {
    final CalcFragment fragment;

    FormulasListener(CalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), FormulasActivity.class), 0);
    }
}
