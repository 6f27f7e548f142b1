package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the seq( entry: applyToView forwards to insertSequence, which adds a function token
 * to the keyboard presenter and returns false.
 */
class ListMenu$7 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$7(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertSequence(KeyboardPresenter keyboardPresenter, View view) {
        // Like stdDev, this token is built by createFunction from two names, seq and ListSequence.
        keyboardPresenter.addToken(FunctionFactory.createFunction("seq", "ListSequence"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertSequence((KeyboardPresenter) previous, view);
    }
}
