/*
 * Turns the command a user stored for a custom key into a runnable key action. A fixed map ties
 * each custom button id to a preference key. getCommand reads that preference, and findCommand
 * matches the stored text against a list of string resources. A match returns a normal-mode
 * ButtonDescriptor wrapping one CommandResolver$N action. Those actions call back through
 * getFunctionMenu, so they act on the fragment's current document at press time, not the one
 * current when the descriptor was built.
 */
package casio.ui.keyactions;

import android.annotation.SuppressLint;
import android.content.Context;

import casio.settings.AppSettings;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;

import java.io.BufferedWriter;
import java.io.SequenceInputStream;
import java.math.MathContext;
import java.util.HashMap;
import com.soltavik.tool.calc.colorful.R;

public class CommandResolver {
    private BaseKeyboardFragment activity;
    private Context context;
    /**
     * Keys are boxed button ids and values are boxed string resource ids of preference keys; the
     * map is filled once in the constructor.
     */
    private HashMap labelIds;
    /**
     * Settings store that getCommand reads the stored command text from.
     */
    private AppSettings strings;

    @SuppressLint("UseSparseArrays")
    public CommandResolver(BaseKeyboardFragment activity) {
        this.activity = activity;
        this.strings = new AppSettings(activity.getContext());
        this.context = activity.getContext();
        // Tab button id -> settings key holding the command chosen for that tab
        this.labelIds = new HashMap();
        this.labelIds.put(Integer.valueOf(R.id.btn_custom_f1), Integer.valueOf(R.string.pref_key_custom_f1));
        // btn_m_plus is mapped to the fourth custom slot, matching the caption ButtonInfoSource
        // shows for it.
        this.labelIds.put(Integer.valueOf(R.id.btn_m_plus), Integer.valueOf(R.string.pref_key_custom_f4));
        this.labelIds.put(Integer.valueOf(R.id.btn_custom_f3), Integer.valueOf(R.string.pref_key_custom_f3));
        this.labelIds.put(Integer.valueOf(R.id.btn_custom_f2), Integer.valueOf(R.string.pref_key_custom_f2));
        this.labelIds.put(Integer.valueOf(R.id.btn_custom_f5), Integer.valueOf(R.string.pref_key_custom_f5));
    }

    protected BufferedWriter createWriter() {
        return null;
    }

    private MathContext createMath() {
        return null;
    }

    private SequenceInputStream createSequence() {
        return null;
    }

    public ButtonDescriptor getCommand(int buttonId) {
        Integer labelId = (Integer) this.labelIds.get(Integer.valueOf(buttonId));
        if (labelId != null) {
            // The preference is read on every call, so a changed setting takes effect the next
            // time the key is bound. Example: if the custom_f2 preference holds the text of
            // R.string.command_solve, getCommand(R.id.btn_custom_f2) yields a descriptor whose
            // action calls onSolve.
            return findCommand(this.strings.getStringResPref(labelId.intValue(), ""));
        }
        // Button ids outside the map end here with null, and settings are never read for them.
        return null;
    }

    public KeyboardPresenter getFunctionMenu() {
        // Resolved anew on each call rather than cached, so actions built earlier follow a change
        // of document.
        return this.activity.getCurrentDocument();
    }

    private ButtonDescriptor findCommand(String buttonNumber) {
        // Checks run in order and the first exact, case-sensitive match wins. The stored text is
        // compared with each resource as resolved by the current context, so it must equal that
        // text exactly.
        if (buttonNumber.equals(this.context.getString(R.string.key_degree_shift))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$1(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_m_plus))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$8(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_m_plus_shift))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$9(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.command_limit))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$10(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.command_solve))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$11(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_sin))) {
            // Resource names do not describe the action: matching the key_sin text yields
            // CommandResolver$12, which calls insertAbsolute.
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$12(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_sin_shift))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$13(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_cos))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$14(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_cos_shift))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$15(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_tan))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$2(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_tan_shift))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$3(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_eng_alpha))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$4(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_open_bracket_alpha))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$5(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_ln))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$6(this));
        }
        if (buttonNumber.equals(this.context.getString(R.string.key_log))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new CommandResolver$7(this));
        }
        // Text that matches none of the fifteen resources gives null, and KeyMenuController then
        // binds the key with an empty command list.
        return null;
    }

    public Exception createException() {
        return null;
    }
}
