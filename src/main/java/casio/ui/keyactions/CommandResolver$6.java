/*
 * Key action that calls onSummation on the fragment's current presenter when pressed and returns
 * that call's boolean result, boxed.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$6 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$6(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getFunctionMenu().onSummation());
        return result;
    }
}
