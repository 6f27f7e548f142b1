package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the max( entry: applyToView forwards to insertMaxList, which adds a plain function
 * token named MaxList rather than the max label shown.
 */
class ListMenu$11 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$11(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertMaxList(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("MaxList"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertMaxList((KeyboardPresenter) previous, view);
    }
}
