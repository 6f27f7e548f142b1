/*
 * Configures the single functions shortcut key, whose normal mode opens the pad through the
 * current keyboard model when pressed.
 */
package casio.keypad;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.OutputStreamWriter;
import java.nio.MappedByteBuffer;

/**
 * A menu configuring the functions shortcut key
 */
public class ShortcutMenu extends MenuBase implements ViewTransformer {
    public Comparable comparable;
    public OutputStreamWriter writer;

    public ShortcutMenu(BaseKeyboardFragment host) {
        super(host);
    }

    /**
     * Binds the handler of the functions key, if present.
     */
    private void addFunctions(View container) {
        // There is no null check on container here, so buildMenu needs a non-null view or
        // findViewById throws NullPointerException.
        MultiButton function = (MultiButton)container.findViewById(R.id.keyShowFunctions);
        if (function != null) {
            function.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    // openPad runs on the model that is current at press time.
                    getModel().openPad();
                    return false;
                }
            }));
            bindCell(function);
        }
    }

    private UnsupportedClassVersionError getVersionError() {
        return null;
    }

    /**
     * Builds the menu
     */
    public Boolean buildMenu(Object hostParent, View container) {
        addFunctions(container);
        // Returns true even when the key is absent, while the other menus return false.
        return true;
    }

    @Override
    public Object applyToView(Object hostParent, View container) {
        // Forwards unchanged; hostParent is ignored.
        return buildMenu(hostParent, container);
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }
}
