package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the OPS entries read from the string-array resource: it keeps the entry name it was
 * created with and adds a plain function token of exactly that name.
 */
class ListMenu$9 implements ViewTransformer {
    final String item;
    final ListMenu owner;

    ListMenu$9(ListMenu ownerVal, String itemVal) {
        owner = ownerVal;
        item = itemVal;
    }

    /**
     * The same string is also the menu label and the FunctionDocs key, so renaming a resource
     * entry changes all three.
     */
    public Boolean insertOpItem(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction(item));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertOpItem((KeyboardPresenter) previous, view);
    }
}
