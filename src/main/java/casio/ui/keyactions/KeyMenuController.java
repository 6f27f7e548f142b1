/*
 * Key screen for the custom function row: captions come from ButtonInfoSource, and commands come
 * from a CommandResolver built for the same fragment. Binding happens inside onPress. The five
 * custom keys are rebound from their stored settings instead of going through the parent. The
 * toggle key gets an extra action before the parent handles it. Every other key is left to the
 * parent.
 */
package casio.ui.keyactions;

import android.view.View;

import casio.keyboard.BaseKeyboardFragment;
import casio.b.f.f.keyboard.KeyBindingsScreen;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

public class KeyMenuController extends KeyBindingsScreen {
    protected CommandResolver resolver;

    public KeyMenuController(BaseKeyboardFragment activity) {
        super(activity);
        this.keyHandler = new ButtonInfoSource(activity.getContext());
        this.resolver = new CommandResolver(activity);
    }

    private void forwardButtonBinding(MultiButton view) {
        if (view != null) {
            ArrayList commands = new ArrayList();
            // A null descriptor leaves the list empty; the empty list is still passed to
            // setCommands and bound.
            ButtonDescriptor descriptor = this.resolver.getCommand(view.getId());
            if (descriptor != null) {
                commands.add(descriptor);
            }
            view.setCommands(commands);
            bindCommand(view);
        }
    }

    private DataOutputStream createOutputStream() {
        return null;
    }

    private void applyToggle(MultiButton view) {
        if (view != null) {
            // Unlike the setCommands call above, addCommands is handed the toggle action on each
            // press of btn_toggle.
            view.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new KeyMenuController$1(this)));
            this.bindCommand(view);
        }

    }

    @Override
    public void onPress(View view, int buttonId) {
        if (buttonId != R.id.btn_custom_f1) {
            if (buttonId == R.id.btn_toggle) {
                applyToggle((MultiButton) view.findViewById(buttonId));
                super.onPress(view, buttonId);
                return;
            }

            // Example: btn_m_plus is neither btn_custom_f1 nor btn_toggle, so it hits the break
            // and falls through to the rebinding below without calling super.onPress.
            switch(buttonId) {
                case R.id.btn_custom_f2:
                case R.id.btn_custom_f3:
                case R.id.btn_m_plus:
                case R.id.btn_custom_f5:
                    break;
                default:
                    super.onPress(view, buttonId);
                    return;
            }
        }

        this.forwardButtonBinding((MultiButton) view.findViewById(buttonId));
    }

    public IllegalThreadStateException createIllegalState() {
        return null;
    }

    private ThreadDeath createThreadDeath() {
        return null;
    }

    public InterruptedIOException createInterrupted() {
        return null;
    }

}
