/*
 * Tap action for the enter key that runs clickEnter on the fragment's current input handler.
 */
package casio.keyboard;

import android.view.View;

import casio.engine.task.ResultCallback;
import casio.f.a.transform.ViewTransformer;

class SimpleKeyboardActionDispatch implements ViewTransformer {
    final SimpleKeyboardFragment fragment;

    SimpleKeyboardActionDispatch(SimpleKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes clickEnter's Boolean back unchanged; the empty array hands over no result callbacks.
     */
    @Override
    public Boolean applyToView(Object o, View atView) {
        return this.fragment.getInputHandler().clickEnter(new ResultCallback[0]);
    }
}
