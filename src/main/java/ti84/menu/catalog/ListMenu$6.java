package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the dim( entry: applyToView forwards to insertDimensions, which adds a plain function
 * token named Dimensions rather than the dim label shown.
 */
class ListMenu$6 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$6(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertDimensions(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Dimensions"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertDimensions((KeyboardPresenter) previous, view);
    }
}
