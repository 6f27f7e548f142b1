package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the augment( entry: applyToView forwards to insertAugment, which adds a plain
 * function token named Augment, capitalised unlike the label.
 */
class ListMenu$8 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$8(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertAugment(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Augment"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // previous must be a KeyboardPresenter, or the cast throws ClassCastException before any
        // token is added.
        return this.insertAugment((KeyboardPresenter) previous, view);
    }
}
