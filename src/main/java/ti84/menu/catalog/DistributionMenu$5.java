/*
 * Action for the poissonpdf( entry: applyToView forwards to insertPoissonPdf, which adds a plain
 * function token named poissonpdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$5 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$5(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertPoissonPdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("poissonpdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertPoissonPdf((KeyboardPresenter) previous, view);
    }
}
