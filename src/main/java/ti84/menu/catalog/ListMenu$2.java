package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the sum( entry: applyToView casts the incoming object to KeyboardPresenter and calls
 * its insertSum method instead of adding a function token.
 */
class ListMenu$2 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$2(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean runSum(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.insertSum();
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // A non-KeyboardPresenter argument makes this cast throw ClassCastException.
        return this.runSum((KeyboardPresenter) previous, view);
    }
}
