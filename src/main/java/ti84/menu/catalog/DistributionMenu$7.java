/*
 * Action for the geometpdf( entry: applyToView forwards to insertGeometPdf, which adds a plain
 * function token named geometpdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$7 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$7(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertGeometPdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("geometpdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertGeometPdf((KeyboardPresenter) previous, view);
    }
}
