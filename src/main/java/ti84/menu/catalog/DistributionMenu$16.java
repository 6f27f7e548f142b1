/*
 * Action for the Fpdf( entry: applyToView forwards the incoming object to insertFpdf, which adds a
 * plain function token named Fpdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$16 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$16(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertFpdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Fpdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertFpdf((KeyboardPresenter) previous, view);
    }
}
