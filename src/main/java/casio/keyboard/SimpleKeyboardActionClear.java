/*
 * Tap action that calls clickClear on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionClear implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionClear(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores o and atView, and returns false once the handler has been called.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        this.fragment.getInputHandler().clickClear();
        return false;
    }
}
