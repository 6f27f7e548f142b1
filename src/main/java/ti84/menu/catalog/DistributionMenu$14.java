/*
 * Action for the χ²pdf( entry: applyToView forwards to insertChiSquarePdf, which adds a function
 * token to the keyboard presenter.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;

class DistributionMenu$14 implements ViewTransformer {
    final DistributionMenu owner;

    DistributionMenu$14(DistributionMenu ownerVal) {
        owner = ownerVal;
    }

    public Boolean insertChiSquarePdf(KeyboardPresenter keyboardPresenter, View view) {
        // Unlike most entries, the token comes from createFunction with two names, χ²pdf and
        // chisquarepdf, rather than from one plain name.
        keyboardPresenter.addToken(FunctionFactory.createFunction("χ²pdf", "chisquarepdf"));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertChiSquarePdf((KeyboardPresenter) previous, view);
    }
}
