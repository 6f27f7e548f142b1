package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the mean( entry: applyToView forwards to insertMean, which adds a plain function
 * token named Mean, capitalised unlike the label.
 */
class ListMenu$12 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$12(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertMean(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Mean"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertMean((KeyboardPresenter) previous, view);
    }
}
