/*
 * Action for the geometcdf( entry: applyToView forwards to insertGeometCdf, which adds a plain
 * function token named geometcdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$8 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$8(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertGeometCdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("geometcdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertGeometCdf((KeyboardPresenter) previous, view);
    }
}
