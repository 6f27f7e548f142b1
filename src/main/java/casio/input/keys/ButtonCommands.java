/*
 * Base for key-binding screens. It keeps the hosting BaseKeyboardFragment and a ButtonProvider.
 * Its two bind methods look up a button's label by view id; bindCommand then registers the button
 * with the host, while bindCommandFlagged restyles it through setStyleAnimated instead. getPanel
 * and getActivity both read through the host, which the constructor sets.
 */
package casio.input.keys;

import android.app.Activity;

import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.view.button.MultiButton;

public abstract class ButtonCommands implements PressListener {
    /**
     * This class leaves the field null. It must be assigned before either bind method runs,
     * because both call getButton on it.
     */
    protected ButtonProvider keyHandler;
    public final BaseKeyboardFragment host;

    public KeyboardPresenter getPanel() {
        return host.getCurrentDocument();
    }

    public Activity getActivity() {
        return host.getActivity();
    }
    public void bindCommand(MultiButton btn) {
        if (btn != null) {
            btn.setLabel(keyHandler.getButton(btn.getId()));
            host.addButton(btn);
        }
    }
    /**
     * There is no null check here, unlike bindCommand, so btn must be non-null. isFirstToggle is
     * passed unchanged to the host's animated styling.
     */
    public void bindCommandFlagged(MultiButton btn, boolean isFirstToggle) {
        btn.setLabel(keyHandler.getButton(btn.getId()));
        host.setStyleAnimated(btn, isFirstToggle);
    }

    public ButtonCommands(BaseKeyboardFragment host) {
        this.host = host;
    }

    public CharSequence getTitle() {
        return null;
    }

    protected ArithmeticException createError() {
        return null;
    }

    protected IndexOutOfBoundsException createFailure() {
        return null;
    }

    protected Double getScale() {
        return null;
    }

    private ThreadDeath failure;
}
