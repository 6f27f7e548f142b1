/*
 * Key action that calls insertPower on the presenter current at press time, then always returns
 * false whatever the view.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$13 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$13(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        this.host.getFunctionMenu().insertPower();
        return Boolean.valueOf(false);
    }
}
