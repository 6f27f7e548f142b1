/*
 * Action for the normalpdf( entry of the distribution menu: applyToView hands the incoming object
 * to insertNormalPdf, which adds a plain function token named normalpdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$1 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$1(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertNormalPdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("normalpdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertNormalPdf((KeyboardPresenter) previous, view);
    }
}
