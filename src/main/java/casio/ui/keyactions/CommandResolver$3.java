/*
 * Key action that calls insertRoot on the presenter current at press time and always returns
 * false, whatever arguments arrive.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$3 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$3(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        this.host.getFunctionMenu().insertRoot();
        return Boolean.valueOf(false);
    }
}
