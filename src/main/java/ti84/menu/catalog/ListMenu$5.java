package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the variance( entry: applyToView forwards to insertVariance, which adds a plain
 * function token named Variance, capitalised unlike the label.
 */
class ListMenu$5 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$5(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertVariance(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Variance"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertVariance((KeyboardPresenter) previous, view);
    }
}
