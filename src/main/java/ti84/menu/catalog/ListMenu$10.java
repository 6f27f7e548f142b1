package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the min( entry: applyToView forwards to insertMinList, which adds a plain function
 * token named MinList rather than the min label shown.
 */
class ListMenu$10 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$10(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertMinList(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("MinList"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertMinList((KeyboardPresenter) previous, view);
    }
}
