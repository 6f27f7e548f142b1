package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the stdDev( entry: applyToView forwards to insertStdDev, which adds a function token
 * to the keyboard presenter and returns false.
 */
class ListMenu$4 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$4(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertStdDev(KeyboardPresenter keyboardPresenter, View view) {
        // The token comes from createFunction with two names, stdDev and StandardDeviation, not
        // from a single plain name.
        keyboardPresenter.addToken(FunctionFactory.createFunction("stdDev", "StandardDeviation"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertStdDev((KeyboardPresenter) previous, view);
    }
}
