/*
 * Key action that calls onSolve on whichever presenter is current when pressed and returns that
 * call's boolean outcome boxed.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$11 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$11(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getFunctionMenu().onSolve());
        return result;
    }
}
