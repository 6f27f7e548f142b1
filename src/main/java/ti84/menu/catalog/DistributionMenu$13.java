/*
 * Action for the tcdf( entry: applyToView forwards the incoming object to insertTcdf, which adds a
 * plain function token named tcdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$13 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$13(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertTcdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("tcdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertTcdf((KeyboardPresenter) previous, view);
    }
}
