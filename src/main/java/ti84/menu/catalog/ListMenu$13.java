package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

/**
 * Action for the median( entry: applyToView forwards to insertMedian, which adds a plain function
 * token named Median, capitalised unlike the label.
 */
class ListMenu$13 implements ViewTransformer {
    final ListMenu owner;

    ListMenu$13(ListMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertMedian(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("Median"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        // If previous is not a KeyboardPresenter, this cast throws ClassCastException; otherwise
        // the result is always false.
        return this.insertMedian((KeyboardPresenter) previous, view);
    }
}
