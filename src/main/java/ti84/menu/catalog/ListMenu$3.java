package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the prod( entry: applyToView casts the incoming object to KeyboardPresenter and calls
 * its insertProduct method instead of adding a function token.
 */
class ListMenu$3 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$3(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean runProd(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.insertProduct();
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // A non-KeyboardPresenter argument makes this cast throw ClassCastException.
        return this.runProd((KeyboardPresenter) previous, view);
    }
}
