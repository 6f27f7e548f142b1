/*
 * Attaches per-mode command lists to calculator keys when a key view is pressed. onPress maps the
 * pressed view ID to one binder method. Each binder pairs a ButtonMode (NORMAL, SHIFT, ALPHA or
 * STORE) with a Runnable in ButtonDescriptor entries, hands them to a MultiButton through
 * setCommands or addCommands, and then registers the button with bindCommand or bindCommandFlagged
 * inherited from ButtonCommands. The Runnables run later against the inherited host: its view
 * container releases or highlights key views, its state output holds the shift and alpha flags,
 * and its other methods carry out the key actions. Views come from the given parent, except three
 * toolbar buttons that are looked up on the activity.
 */
package casio.b.f.f.keyboard;

import android.view.View;

import casio.keyboard.BaseKeyboardFragment;
import casio.input.keys.ButtonCommands;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import com.soltavik.tool.calc.colorful.view.calcbutton.CalcLabelButton;

import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

/**
 * Binds the commands of the calculator keys.
 */
public class KeyBindingsScreen extends ButtonCommands {

    /**
     * Main Constructor
     *
     * @param host keyboard host
     */
    public KeyBindingsScreen(BaseKeyboardFragment host) {
        super(host);
        // keyHandler is assigned right after super(host) returns, so every onPress on the finished
        // object already sees the KeyboardLabelProvider that bindLabeledKeyPair later asks for the
        // btn_shift label.
        keyHandler = new KeyboardLabelProvider(host);
    }

    /**
     * Uses ID of button and calls proper command binding
     *
     * @param viewId -> ID of button
     */
    @Override
    public void onPress(final View parent, int viewId) {
        // IDs without a case match nothing, and the switch binds nothing for them. Cases that pass
        // parent let the binder look up its own key, while cases that cast
        // parent.findViewById(viewId) hand over the pressed view itself; a missing view arrives as
        // null, and most of those binders test for null before using it.
        switch (viewId) {
            case R.id.btn_add:
                bindNormalShiftAlphaKeysTwo(parent);
                break;
            // Besides btn_alpha, this binder also binds btn_alpha2 when btn_alpha exists, giving
            // both keys one shared command list.
            case R.id.btn_alpha:
                bindNormalKeyPair(parent);
                break;
            // The pressed btn_ans view gets two descriptors: NORMAL appends an opening bracket and
            // ALPHA appends a closing one; no SHIFT action is set for it.
            case R.id.btn_ans:
                bindNormalAlphaKeys((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_calc:
                // btn_calc receives exactly the same three descriptors that bindShiftAlphaKeysView
                // gives btn_log_base, built by a separate method, so editing one does not change
                // the other.
                bindThreeModeKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_clear:
                bindShiftKeys(parent);
                break;
            case R.id.btn_close_bracket:
                bindFourModeKeysViewThree((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_cos:
                bindFourModeKeysThree(parent);
                break;
            case R.id.btn_decimal_point:
                bindNormalShiftAlphaKeysFour(parent);
                break;
            // btn_integral gets the same three descriptors that bindNormalShiftAlphaKeys gives
            // btn_subtract; only the way the button is obtained differs, since here it is the cast
            // pressed view.
            case R.id.btn_integral:
                bindNormalShiftAlphaKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_degree:
                bindFourModeKeys(parent);
                break;
            case R.id.btn_delete:
                bindNormalKey(parent);
                break;
            case R.id.btn_divide:
                bindTextKey(parent);
                break;
            // All four arrow IDs share one binder, so a press on any one of them rebinds left,
            // right, up and down together, not only the key that was pressed.
            case R.id.btn_down:
            case R.id.btn_left:
            case R.id.btn_right:
            case R.id.btn_up:
                bindFourKeyGroup(parent);
                break;
            case R.id.btn_eight:
                bindNormalShiftKeysEight(parent);
                break;
            case R.id.btn_eng:
                bindAlphaShiftKeys((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_equals:
                bindShiftKeysTwo(parent);
                break;
            case R.id.btn_exp10:
                bindNormalShiftAlphaKeysFive(parent);
                break;
            case R.id.btn_five:
                bindNormalShiftKeysFive(parent);
                break;
            // btn_four is bound by the binder suffixed Twelve; the numeric suffixes on the binder
            // names do not follow the digits printed on the keys, so look up the key ID inside
            // each binder.
            case R.id.btn_four:
                bindNormalShiftKeysTwelve(parent);
                break;
            case R.id.btn_fraction:
                bindNormalShiftAlphaKeysSix(parent);
                break;
            case R.id.btn_hyp:
                bindFourModeKeysViewTwo((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_ln:
                bindNormalShiftKeysFour(parent);
                break;
            case R.id.btn_log:
                bindShiftKeysThree((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_log_base:
                bindShiftAlphaKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_m_plus:
                bindFourModeKeysFive(parent);
                break;
            // Both page keys only get bindCommand; no descriptors are set here, so each keeps
            // whatever commands the MultiButton already carries when it is registered.
            case R.id.btn_page_first:
            case R.id.btn_page_second:
                forwardButtonBinding((MultiButton) parent.findViewById(viewId));
                break;
            // Besides btn_mode, this binder also binds the activity's toolbar_mode_button to the
            // same list, so both run executeLeftEquals.
            case R.id.btn_mode:
                bindMirroredKey(parent);
                break;
            case R.id.btn_multiply:
                bindNormalShiftAlphaKeysSeven(parent);
                break;
            case R.id.btn_negative:
                bindFourModeKeysView((MultiButton) parent.findViewById(viewId));
                break;
            // btn_nine goes through bindThreeModeKey, which adds its descriptors with one
            // addCommands call on the existing button instead of building a list for setCommands.
            case R.id.btn_nine:
                bindThreeModeKey(parent);
                break;
            // btn_one goes to bindNormalShiftKeysNine, whose NORMAL and SHIFT actions (lnVal and
            // eToPower) are the same host calls that btn_tan runs in those modes.
            case R.id.btn_one:
                bindNormalShiftKeysNine(parent);
                break;
            case R.id.btn_open_bracket:
                bindAlphaShiftKeysTwo((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_power:
                bindNormalShiftKeysThree(parent);
                break;
            case R.id.btn_recall:
                bindThreeModeKeysTwo((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_reciprocal:
                bindShiftKeysView((MultiButton) parent.findViewById(viewId));
                break;
            // Besides btn_s_to_d, this binder also binds the activity's toolbar_menu_button,
            // giving it its own single NORMAL command.
            case R.id.btn_s_to_d:
                bindShiftKeysFive((MultiButton) parent.findViewById(viewId));
                break;
            case R.id.btn_seven:
                bindNormalShiftKeysSeven(parent);
                break;
            // Binds btn_shift and, only when btn_shift is found, btn_shift2, with one shared list
            // and the label keyHandler supplies.
            case R.id.btn_shift:
                bindLabeledKeyPair(parent);
                break;
            case R.id.btn_sin:
                bindFourModeKeysTwo(parent);
                break;
            case R.id.btn_six:
                bindNormalShiftKeysSix(parent);
                break;
            case R.id.btn_sqrt:
                bindNormalShiftKeys(parent);
                break;
            case R.id.btn_square:
                bindNormalShiftKeysTwo(parent);
                break;
            case R.id.btn_subtract:
                bindNormalShiftAlphaKeys(parent);
                break;
            case R.id.btn_tan:
                bindFourModeKeysFour(parent);
                break;
            case R.id.btn_three:
                bindNormalShiftKeysEleven(parent);
                break;
            case R.id.btn_two:
                bindNormalShiftKeysTen(parent);
                break;
            case R.id.btn_zero:
                bindNormalShiftAlphaKeysThree(parent);
                break;
            // This ID is resolved against the activity inside bindFirstFunctionKey, not against
            // parent.
            case R.id.toolbar_equals_button:
                bindFirstFunctionKey(parent);
                break;
        }
    }

    /**
     * Default binding for Normal/Shift Keys
     *
     * @param parent parent View
     */
    protected void bindNormalShiftKeys(final View parent) {
        // Protected, so a subclass override replaces the btn_sqrt binding that onPress asks for.
        // The list is built before the lookup and is simply dropped when btn_sqrt is absent.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                // The shift flag is read when the key runs, not when it is bound. With shift on,
                // all views are released and btn_delete is highlighted; with shift off, only
                // btn_sqrt is highlighted and nothing is released.
                if (host.getStateOutput().getShift()) {
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().highlightView(R.id.btn_delete);
                } else {
                    host.getViewContainer().highlightView(R.id.btn_sqrt);
                }
            }
        }));
        // findViewById returns its generic type here, so the assignment casts to MultiButton; a
        // view of another type under this ID would throw ClassCastException at this line rather
        // than reach the null check.
        MultiButton button = parent.findViewById(R.id.btn_sqrt);
        if (button != null) {
            // The commands are attached before bindCommand registers the button, the same order
            // the other binders keep.
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for the function key found in the activity
     *
     * @param parent parent View
     */
    private void bindFirstFunctionKey(final View parent) {
        // Looked up on the activity, not on parent, so the toolbar key is found even though it
        // sits outside the keyboard view passed in.
        MultiButton button = getActivity().findViewById(R.id.toolbar_equals_button);
        if (button != null) {
            // A single NORMAL descriptor is added through addCommands instead of building a list
            // for setCommands as most binders do.
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // Shift is read at press time: with shift on it calls executeRightEquals and
                    // leaves the views alone; with shift off it only releases all views.
                    if (host.getStateOutput().getShift()) {
                        host.executeRightEquals();
                    } else {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            bindCommand(button);
        }
    }

    /**
     * Default binding for Normal/Shift Keys
     *
     * @param parent parent View
     */
    private void bindShiftKeys(final View parent) {
        // btn_clear: NORMAL calls host.shiftToLeftF4 and SHIFT only releases all views; neither
        // action reads or writes the shift or alpha flag.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.shiftToLeftF4();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_clear);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Normal/Shift Keys
     *
     * @param button MultiButton
     */
    protected void bindShiftKeysView(MultiButton button) {
        // Protected and reached from onPress for btn_reciprocal. The null test comes before the
        // list is built, so nothing is allocated when the view is missing.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    // With shift off this SHIFT action does nothing at all; with shift on it
                    // releases all views and then highlights btn_delete, in that order, so the
                    // highlight survives the release.
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                        host.getViewContainer().highlightView(R.id.btn_delete);
                    }
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Normal/Shift/Alpha Keys
     *
     * @param button Main Button
     */
    protected void bindShiftAlphaKeysView(MultiButton button) {
        // Same NORMAL and SHIFT actions as bindShiftKeysView, plus an ALPHA action that only
        // releases all views and leaves the alpha flag unchanged; onPress uses it for
        // btn_log_base.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                        host.getViewContainer().highlightView(R.id.btn_delete);
                    }
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Sets parameter view as an activator.
     *
     * @param parent planned view for commands
     */
    private void forwardButtonBinding(final MultiButton parent) {
        // Registers the button with whatever commands it already holds; despite its name, the
        // parameter is the key itself, which onPress casts from the btn_page_first or
        // btn_page_second view.
        bindCommand(parent);
    }

    /**
     * Default binding for Normal Keys
     *
     * @param parent parent View
     */
    private void bindNormalKey(final View parent) {
        // btn_delete works as the shift toggle: its single NORMAL action flips the shift flag and
        // then always clears alpha.
        MultiButton button = parent.findViewById(R.id.btn_delete);
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // Example: with shift false, a press sets shift true and highlights
                    // btn_delete; the next press sets shift false and releases all views. Both
                    // paths then run the two alpha lines below.
                    if (host.getStateOutput().getShift()) {
                        host.getStateOutput().setShift(false);
                        host.getViewContainer().releaseAll();
                    } else {
                        host.getStateOutput().setShift(true);
                        host.getViewContainer().highlightView(R.id.btn_delete);
                    }
                    // Runs after either branch, so the alpha views are released and the alpha flag
                    // is cleared whether shift was just turned on or off.
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(false);
                }
            }));
            button.setCommands(commands);
            // Registered through bindCommandFlagged with true, as are btn_left and btn_right;
            // every other key in this class uses plain bindCommand.
            bindCommandFlagged(button, true);
        }
    }

    /**
     * Default binding for Normal/Shift Keys
     *
     * @param parent parent View
     */
    private void bindShiftKeysTwo(final View parent) {
        // btn_equals: NORMAL calls host.shiftRight and SHIFT only releases all views; no flags are
        // touched.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.shiftRight();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_equals);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeys(final View parent) {
        // btn_subtract gets three descriptors; NORMAL calls host.floorVar.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.floorVar();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            // This SHIFT sequence (release all views, release the alpha views, then set the alpha
            // flag true) recurs in many binders below; because the releases come first, the flag
            // is left true after the views are reset.
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                // ALPHA releases the views but keeps the alpha flag true, unlike
                // bindNormalShiftAlphaKeysTwo, whose ALPHA action sets it false.
                host.getViewContainer().releaseAll();
                host.getStateOutput().setAlpha(true);
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_subtract);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param button Main Button
     */
    protected void bindNormalShiftAlphaKeysView(MultiButton button) {
        // Protected copy of the btn_subtract descriptors that takes the button directly; onPress
        // feeds it btn_integral. The two methods hold separate copies, so changing one key's
        // actions does not change the other's.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.floorVar();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeysTwo(final View parent) {
        // btn_add: NORMAL calls host.AlphaLock; SHIFT uses the shared release-and-set-alpha
        // sequence.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.AlphaLock();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                // The only ALPHA action in this class that sets the alpha flag false; every other
                // ALPHA action that touches the flag sets it true.
                host.getStateOutput().setAlpha(false);
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_add);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeysThree(final View parent) {
        // btn_zero: NORMAL calls host.strForm, SHIFT uses the shared release-and-set-alpha
        // sequence, and ALPHA only releases views, leaving the alpha flag as it was.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.strForm();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_zero);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeysFour(final View parent) {
        // btn_decimal_point: NORMAL calls host.defSound; the SHIFT and ALPHA actions match those
        // of btn_zero.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.defSound();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_decimal_point);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeysFive(final View parent) {
        // btn_exp10: NORMAL calls host.modZ; the SHIFT and ALPHA actions match those of btn_zero.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.modZ();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_exp10);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeysSix(final View parent) {
        // btn_fraction: NORMAL calls host.verX; the SHIFT and ALPHA actions match those of
        // btn_zero.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.verX();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_fraction);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for ShiftAlpha Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftAlphaKeysSeven(final View parent) {
        // btn_multiply: the SHIFT and ALPHA actions match those of btn_zero, but NORMAL appends
        // text instead of calling a dedicated host method.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                // NORMAL appends the one-character string "?" to the expression input.
                host.appendExpressionInput("?");
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_multiply);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysTwo(final View parent) {
        // btn_square gets only NORMAL and SHIFT descriptors, so no ALPHA action is registered;
        // NORMAL calls host.nthRt.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.nthRt();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_square);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysThree(final View parent) {
        // btn_power: NORMAL calls host.resetLeaves; SHIFT uses the shared release-and-set-alpha
        // sequence.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.resetLeaves();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_power);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysFour(final View parent) {
        // btn_ln: NORMAL calls host.convertToBase2; SHIFT only releases views and, unlike most
        // SHIFT actions here, does not set the alpha flag.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.convertToBase2();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_ln);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysFive(final View parent) {
        // btn_five: NORMAL calls host.enterEulerUnit; SHIFT uses the shared release-and-set-alpha
        // sequence.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.enterEulerUnit();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_five);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysSix(final View parent) {
        // btn_six: both actions call host methods directly, and neither touches the view container
        // or the shift and alpha flags.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.csExponent();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.con0Exponent();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_six);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysSeven(final View parent) {
        // btn_seven: NORMAL calls host.varSetup and SHIFT calls host.searchAll; no views are
        // released and no flags change here.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.varSetup();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.searchAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_seven);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    private void bindNormalShiftKeysEight(final View parent) {
        // btn_eight: NORMAL calls host.closeParentheses and SHIFT calls host.graphOrSolve, with no
        // view or flag handling.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.closeParentheses();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.graphOrSolve();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_eight);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    protected void bindNormalShiftKeysNine(final View parent) {
        // Protected binder for btn_one; its NORMAL and SHIFT actions (lnVal, eToPower) are the
        // same host calls btn_tan gets from bindFourModeKeysFour.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.lnVal();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.eToPower();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_one);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    protected void bindNormalShiftKeysTen(final View parent) {
        // btn_two: NORMAL calls host.shiftToLeftF5; SHIFT calls executeLeftEquals, the same action
        // btn_mode and the toolbar mode key run.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.shiftToLeftF5();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.executeLeftEquals();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_two);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    protected void bindNormalShiftKeysEleven(final View parent) {
        // btn_three: NORMAL calls host.multiplyTwo, the same call btn_negative runs in NORMAL
        // mode.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.multiplyTwo();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_three);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param parent parent View
     */
    protected void bindNormalShiftKeysTwelve(final View parent) {
        // btn_four: NORMAL calls host.toggleIDE, which btn_divide also runs in SHIFT mode; SHIFT
        // here only releases views.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.toggleIDE();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_four);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for labeled pair keys
     *
     * @param parent parent View
     */
    private void bindLabeledKeyPair(final View parent) {
        // btn_shift and btn_shift2 receive the same list object and both show the label keyHandler
        // returns for btn_shift's ID.
        MultiButton button = parent.findViewById(R.id.btn_shift);
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            // keyHandler, created in the constructor, supplies the label by btn_shift's ID.
            button.setLabel(keyHandler.getButton(R.id.btn_shift));
            bindCommand(button);

            // the second key shares the commands and the label of the first one
            MultiButton secondButton = parent.findViewById(R.id.btn_shift2);
            // btn_shift2 is searched only inside the btn_shift check, so a layout without
            // btn_shift leaves btn_shift2 unbound as well.
            if (secondButton != null) {
                secondButton.setCommands(commands);
                secondButton.setLabel(keyHandler.getButton(R.id.btn_shift));
                bindCommand(secondButton);
            }
        }
    }

    /**
     * Default binding for normal pair keys
     *
     * @param parent parent View
     */
    private void bindNormalKeyPair(final View parent) {
        // btn_alpha's NORMAL action calls host.executeRightEquals, the same call the toolbar
        // equals key makes when shift is on.
        MultiButton button = parent.findViewById(R.id.btn_alpha);
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.executeRightEquals();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);

            // Nested inside the btn_alpha check: btn_alpha2 receives the same list object only
            // when btn_alpha was found.
            MultiButton secondButton = parent.findViewById(R.id.btn_alpha2);
            if (secondButton != null) {
                secondButton.setCommands(commands);
                bindCommand(secondButton);
            }
        }
    }

    /**
     * Binds one key of the view and one key of the activity to the same command
     *
     * @param parent parent View
     */
    private void bindMirroredKey(final View parent) {
        // The list is built before either lookup so the keyboard key and the toolbar key can share
        // it.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.executeLeftEquals();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_mode);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
        // Looked up independently of btn_mode, so the toolbar key is still bound when parent has
        // no btn_mode.
        MultiButton activityButton = getActivity().findViewById(R.id.toolbar_mode_button);
        if (activityButton != null) {
            activityButton.setCommands(commands);
            bindCommand(activityButton);
        }
    }

    /**
     * Default binding for four keys
     *
     * @param parent parent View
     */
    private void bindFourKeyGroup(final View parent) {
        // Each arrow key appends one digit string in NORMAL mode: left "0", right "1", up "2",
        // down "3".
        MultiButton first = parent.findViewById(R.id.btn_left);
        if (first != null) {
            first.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("0");
                    // The shift flag is checked after appending, so with shift on the digit is
                    // still appended and the views are released afterwards.
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            // Left and right are registered with bindCommandFlagged(true), while up and down use
            // plain bindCommand.
            bindCommandFlagged(first, true);
        }
        MultiButton second = parent.findViewById(R.id.btn_right);
        if (second != null) {
            second.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("1");
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            bindCommandFlagged(second, true);
        }
        MultiButton third = parent.findViewById(R.id.btn_up);
        if (third != null) {
            third.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("2");
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            bindCommand(third);
        }
        // Only the down key gets a fresh list through setCommands, including an extra SHIFT
        // action; the other three add a single NORMAL descriptor through addCommands.
        MultiButton fourth = parent.findViewById(R.id.btn_down);
        if (fourth != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("3");
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    // This SHIFT action does nothing unless the shift flag is on, and then it only
                    // releases all views.
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            fourth.setCommands(commands);
            bindCommand(fourth);
        }
    }

    /**
     * Default binding for Normal/Alpha Keys
     *
     * @param button Main Button
     */
    protected void bindNormalAlphaKeys(MultiButton button) {
        // Protected binder for btn_ans with NORMAL and ALPHA only; no SHIFT descriptor is set.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("(");
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.appendExpressionInput(")");
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Shift Keys
     *
     * @param button Main Button
     */
    protected void bindShiftKeysThree(MultiButton button) {
        // Protected binder for btn_log: NORMAL calls host.cubeRtVal and SHIFT uses the shared
        // release-and-set-alpha sequence.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.cubeRtVal();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param parent parent View
     */
    private void bindFourModeKeys(final View parent) {
        // btn_degree gets all four modes; STORE only releases views, and NORMAL calls
        // host.divideTwo.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.divideTwo();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_degree);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param parent parent View
     */
    private void bindFourModeKeysTwo(final View parent) {
        // btn_sin: NORMAL calls host.rootMultiplierInput, the same call btn_recall runs in SHIFT
        // mode.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.rootMultiplierInput();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_sin);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param parent parent View
     */
    private void bindFourModeKeysThree(final View parent) {
        // btn_cos: NORMAL calls host.decimalToFracInput, and SHIFT runs the reverse conversion
        // call.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.decimalToFracInput();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                // After fracToDecimalInput the shift flag is cleared directly; unlike most SHIFT
                // actions here, releaseAll is not called.
                host.fracToDecimalInput();
                host.getStateOutput().setShift(false);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_cos);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param parent parent View
     */
    private void bindFourModeKeysFour(final View parent) {
        // btn_tan: NORMAL and SHIFT call lnVal and eToPower, the same pair btn_one uses.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.lnVal();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.eToPower();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getStateOutput().setAlpha(true);
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_tan);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param parent parent View
     */
    private void bindFourModeKeysFive(final View parent) {
        // btn_m_plus: NORMAL, SHIFT and ALPHA each call a host method (power2, absVal,
        // switchToToggleMode), and only STORE releases views; absVal is also btn_close_bracket's
        // NORMAL action.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.power2();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.absVal();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.switchToToggleMode();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = parent.findViewById(R.id.btn_m_plus);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param button Main Button
     */
    protected void bindFourModeKeysView(MultiButton button) {
        // Protected binder for btn_negative: NORMAL calls host.multiplyTwo, the same as
        // btn_three's NORMAL action.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.multiplyTwo();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param button Main Button
     */
    protected void bindFourModeKeysViewTwo(MultiButton button) {
        // Protected binder for btn_hyp: NORMAL calls host.minusTwo; the other three modes match
        // btn_negative.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.minusTwo();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys
     *
     * @param button Main Button
     */
    protected void bindFourModeKeysViewThree(MultiButton button) {
        // Protected binder for btn_close_bracket: NORMAL calls host.absVal, and ALPHA releases
        // views without setting the alpha flag.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.absVal();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Three Mode Keys
     *
     * @param button Main Button
     */
    protected void bindThreeModeKeysView(MultiButton button) {
        // Protected binder for btn_calc, with descriptors identical to those
        // bindShiftAlphaKeysView gives btn_log_base.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                        host.getViewContainer().highlightView(R.id.btn_delete);
                    }
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Three Mode Keys
     *
     * @param button Main Button
     */
    protected void bindThreeModeKeysTwo(MultiButton button) {
        // Protected binder for btn_recall; SHIFT calls rootMultiplierInput (btn_sin's NORMAL
        // action) and then clears shift without releasing views.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // The Java literal "\\" is a string holding one backslash character.
                    host.appendExpressionInput("\\");
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.rootMultiplierInput();
                    host.getStateOutput().setShift(false);
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.getStateOutput().setAlpha(true);
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Normal/Alpha/Shift Keys
     *
     * @param button Main Button
     */
    protected void bindAlphaShiftKeys(MultiButton button) {
        // Protected binder for btn_eng: NORMAL calls host.sinVal, ALPHA releases views before
        // switchToAlphabet, and SHIFT calls arcsin and then clears the shift flag.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.sinVal();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.switchToAlphabet();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.arcsin();
                    host.getStateOutput().setShift(false);
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Normal/Alpha/Shift Keys
     *
     * @param button Main Button
     */
    protected void bindAlphaShiftKeysTwo(MultiButton button) {
        // Protected binder for btn_open_bracket with the same shape as bindAlphaShiftKeys, using
        // cosVal and arccos instead.
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.cosVal();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.switchToAlphabet();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.arccos();
                    host.getStateOutput().setShift(false);
                }
            }));
            button.setCommands(commands);
            bindCommand(button);
        }
    }

    /**
     * Default binding for Four Mode Keys, plus the activity's menu key
     *
     * @param button Main Button
     */
    protected void bindShiftKeysFive(MultiButton button) {
        // The list is built before the null check on button, and the toolbar menu key below is
        // bound whether or not button is null. Every mode calls its own host method, and no action
        // touches the view container or flags.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.zoomInput();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.displayStat();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.solText();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                host.solFunc();
            }
        }));
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
        // The menu button gets its own one-entry list, separate from the btn_s_to_d commands.
        MultiButton menuButton = getActivity().findViewById(R.id.toolbar_menu_button);
        if (menuButton != null) {
            ArrayList<ButtonDescriptor> commands2 = new ArrayList<ButtonDescriptor>();
            commands2.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.menuEntry();
                }
            }));
            menuButton.setCommands(commands2);
            bindCommand(menuButton);
        }
    }

    /**
     * Default binding for the key showing the text from the settings
     *
     * @param parent parent View
     */
    private void bindTextKey(final View parent) {
        // btn_divide: NORMAL calls host.switchToListMode, SHIFT calls toggleIDE (btn_four's NORMAL
        // action), and ALPHA only releases views.
        MultiButton target = parent.findViewById(R.id.btn_divide);
        if (target != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.switchToListMode();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.toggleIDE();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            target.setCommands(commands);
            // The settings text is applied only when the key is a CalcLabelButton. Other
            // MultiButton types keep their own text but still get the commands.
            if (target instanceof CalcLabelButton) {
                // The separator is read from host settings each time this binder runs, so a
                // changed setting is picked up on the next onPress for btn_divide.
                String bText = host.getSettings().getFractionSeparator();
                ((CalcLabelButton) target).setText(bText);
            }
            bindCommand(target);
        }
    }

    /**
     * Default binding for Three Mode Keys
     *
     * @param parent parent View
     */
    private void bindThreeModeKey(View parent) {
        // btn_nine receives three descriptors in one addCommands call rather than a list passed to
        // setCommands; SHIFT and ALPHA only release views.
        MultiButton button = parent.findViewById(R.id.btn_nine);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("");
                }
            }), new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }), new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            bindCommand(button);
        }
    }
}
