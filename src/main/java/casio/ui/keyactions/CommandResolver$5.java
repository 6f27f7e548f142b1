/*
 * Key action that calls insertCombination on the presenter current at press time; it always
 * returns false, whatever it is given.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$5 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$5(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        this.host.getFunctionMenu().insertCombination();
        return Boolean.valueOf(false);
    }
}
