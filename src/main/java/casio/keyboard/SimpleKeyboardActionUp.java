/*
 * Tap action that calls clickUp on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionUp implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionUp(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores o and atView, and returns false after the handler call.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        this.fragment.getInputHandler().clickUp();
        return false;
    }
}
