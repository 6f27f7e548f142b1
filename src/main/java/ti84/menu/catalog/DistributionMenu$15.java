/*
 * Action for the χ²cdf( entry: applyToView forwards to insertChiSquareCdf, which adds a function
 * token to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$15 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$15(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertChiSquareCdf(KeyboardPresenter keyboardPresenter, View view) {
        // As in the χ²pdf action, createFunction receives two names, χ²cdf and chisquarecdf,
        // instead of the single name createPlainFunction takes.
        keyboardPresenter.addToken(FunctionFactory.createFunction("χ²cdf", "chisquarecdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertChiSquareCdf((KeyboardPresenter) previous, view);
    }
}
