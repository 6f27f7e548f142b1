/*
 * Key action that calls onProduct on whichever presenter is current when pressed and returns that
 * call's boolean result, boxed.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$7 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$7(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getFunctionMenu().onProduct());
        return result;
    }
}
