/*
 * Action for the binomcdf( entry: applyToView forwards the incoming object to insertBinomCdf,
 * which adds a plain binomcdf function token to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$4 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$4(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertBinomCdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("binomcdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertBinomCdf((KeyboardPresenter) previous, view);
    }
}
