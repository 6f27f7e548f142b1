/*
 * Key action that calls onToggleKey on the controller's panel, fetched at press time through
 * getPanel, and returns the result boxed.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class KeyMenuController$1 implements ViewTransformer {
    final KeyMenuController host;

    KeyMenuController$1(KeyMenuController host) {
        this.host = host;
    }

    @Override
    public Boolean applyToView(Object o, View view) {
        Boolean result = Boolean.valueOf(this.host.getPanel().onToggleKey());
        return result;
    }
}
