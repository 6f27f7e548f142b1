/*
 * Tap action that calls clickSubtract on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionSubtract implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionSubtract(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores o and atView, and returns false once the handler has been called.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        this.fragment.getInputHandler().clickSubtract();
        return false;
    }
}
