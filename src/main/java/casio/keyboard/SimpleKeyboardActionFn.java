/*
 * Tap action that calls clickFn on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionFn implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionFn(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores o and atView, and returns false after the handler call.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        this.fragment.getInputHandler().clickFn();
        return false;
    }
}
