/*
 * Action for the invNorm( entry: applyToView forwards the incoming object to insertInvNorm, which
 * adds a plain function token named invNorm to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$10 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$10(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertInvNorm(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("invNorm"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertInvNorm((KeyboardPresenter) previous, view);
    }
}
