/*
 * Key action that calls onDerivative on the presenter current at press time and returns that
 * call's boolean outcome as a Boolean.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$8 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$8(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getFunctionMenu().onDerivative());
        return result;
    }
}
