/*
 * Key action that calls onLimit on the fragment's current document presenter and hands back its
 * boolean outcome, boxed for the caller.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$10 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$10(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getFunctionMenu().onLimit());
        return result;
    }
}
