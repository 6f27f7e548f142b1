/*
 * Tap action that calls clickMatch1x2 on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionMatch1x2 implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionMatch1x2(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores o and atView, and returns false once the handler has been called.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        this.fragment.getInputHandler().clickMatch1x2();
        return false;
    }
}
