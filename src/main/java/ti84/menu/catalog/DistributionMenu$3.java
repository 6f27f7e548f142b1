/*
 * Action for the binompdf( entry: applyToView forwards the incoming object to insertBinomPdf,
 * which adds a plain binompdf function token to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$3 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$3(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertBinomPdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("binompdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertBinomPdf((KeyboardPresenter) previous, view);
    }
}
