/*
 * Key action that calls onIntegral on the fragment's current presenter when pressed and returns
 * that call's boolean outcome, boxed.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$9 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$9(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getFunctionMenu().onIntegral());
        return result;
    }
}
