/*
 * Tap action that calls clickNegate on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionNegate implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionNegate(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores o and atView, and returns false once the handler has been called.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        this.fragment.getInputHandler().clickNegate();
        return false;
    }
}
