/*
 * Key action that calls insertPermutation on the fragment's current presenter when pressed and
 * always returns false, ignoring both arguments.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class CommandResolver$4 implements ViewTransformer {
    final CommandResolver host;

    CommandResolver$4(CommandResolver host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        this.host.getFunctionMenu().insertPermutation();
        return Boolean.valueOf(false);
    }
}
