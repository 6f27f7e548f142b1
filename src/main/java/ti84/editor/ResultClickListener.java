/*
 * Click handler that shows the current document's result in a popup anchored at the clicked view,
 * or a short message when the document returns null.
 */
package ti84.editor;

import android.view.View;

import casio.engine.matrix.Result;
import com.soltavik.tool.calc.colorful.R;

class ResultClickListener implements View.OnClickListener {
    final CalcFragment fragment;

    ResultClickListener(CalcFragment root) {
        this.fragment = root;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until setPresenter has supplied a presenter.
        if (fragment.presenter == null)
            return;
        Result result = fragment.presenter.getDocumentView().getCurrentDocument().getSettings();
        if (result != null)
            fragment.showResult(result, v);
        else
            fragment.showMessageId(R.id.btn_s_to_d);
    }
}
