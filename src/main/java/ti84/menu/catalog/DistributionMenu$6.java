/*
 * Action for the poissoncdf( entry: applyToView forwards to insertPoissonCdf, which adds a plain
 * function token named poissoncdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$6 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$6(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertPoissonCdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("poissoncdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertPoissonCdf((KeyboardPresenter) previous, view);
    }
}
