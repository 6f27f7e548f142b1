/*
 * Action for the invT( entry: applyToView forwards to insertInvT, which adds a plain function
 * token built from the lowercase name invt, not the label text.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$11 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$11(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    /**
     * Adds the token first and then returns false, like every other distribution action.
     */
    public Boolean insertInvT(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(FunctionFactory.createPlainFunction("invt"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertInvT((KeyboardPresenter) previous, view);
    }
}
