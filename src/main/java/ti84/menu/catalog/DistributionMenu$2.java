/*
 * Action for the Fcdf( entry: applyToView forwards the incoming object to insertFcdf, which adds a
 * plain function token named Fcdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$2 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$2(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertFcdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Fcdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertFcdf((KeyboardPresenter) previous, view);
    }
}
