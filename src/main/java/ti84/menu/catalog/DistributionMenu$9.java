/*
 * Action for the normalcdf( entry: applyToView forwards to insertNormalCdf, which adds a plain
 * function token named normalcdf to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$9 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$9(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertNormalCdf(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("normalcdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertNormalCdf((KeyboardPresenter) previous, view);
    }
}
