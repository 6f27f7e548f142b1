/*
 * Holds the keyboard fragment that each keypad menu works through. getModel fetches the fragment's
 * current document as the presenter, and bindCell hands a configured MultiButton to the fragment.
 */
package casio.keypad;

import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.view.button.MultiButton;

import java.io.DataOutputStream;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;

/**
 * A base menu that configures multibuttons through its hosting keyboard fragment.
 */
public class MenuBase {
    public DataOutputStream outputStream;
    private BufferOverflowException overflowException;
    private ObjectStreamField streamField;
    final BaseKeyboardFragment host;
    public MenuBase(BaseKeyboardFragment host) {
        this.host = host;
    }

    /**
     * Retrieves the current keyboard model
     */
    public KeyboardPresenter getModel() {
        // Looked up on every call, so handlers calling this at press time reach the document that
        // is current then.
        return host.getCurrentDocument();
    }

    public void bindCell(MultiButton cell) {
        host.addButton(cell);
    }

    public Comparable getSortKey() {
        return null;
    }

    public Void getVoidResult() {
        return null;
    }
}
