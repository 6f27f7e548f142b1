/*
 * Key action that calls insertFraction on the presenter current at press time; its result is
 * always false, whatever it is given.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$15 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$15(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        this.host.getFunctionMenu().insertFraction();
        return Boolean.valueOf(false);
    }
}
