/*
 * Key action that calls insertAbsolute on the presenter current at press time and always returns
 * false, ignoring both arguments.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$12 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$12(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        this.host.getFunctionMenu().insertAbsolute();
        return Boolean.valueOf(false);
    }
}
