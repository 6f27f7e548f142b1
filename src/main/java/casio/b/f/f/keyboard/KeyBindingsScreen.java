package casio.b.f.f.keyboard;

import android.view.View;

import casio.keyboard.BaseKeyboardFragment;
import casio.input.keys.ButtonCommands;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import com.soltavik.tool.calc.colorful.view.calcbutton.CalcLabelButton;

import java.util.ArrayList;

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
        // The label provider is created here because bindLabeledKeyPair reads the labels of its
        // keys from keyHandler.
        super(host);
        keyHandler = new KeyboardLabelProvider(host);
    }

    /**
     * Uses ID of button and calls proper command binding
     *
     * @param viewId -> ID of button
     */
    @Override
    public void onPress(final View parent, int viewId) {
        // Each case looks up or receives the key for the given ID and installs its per-mode
        // commands. IDs that are not listed fall through and leave the key unbound. Handlers that
        // take a MultiButton receive the raw findViewById result, which can be null.
        switch (viewId) {
            case 2131362082:
                bindNormalShiftAlphaKeysTwo(parent);
                break;
            case 2131362085:
                bindNormalKeyPair(parent);
                break;
            case 2131362087:
                bindNormalAlphaKeys((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362099:
                bindThreeModeKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362102:
                bindShiftKeys(parent);
                break;
            case 2131362105:
                bindFourModeKeysViewThree((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362111:
                bindFourModeKeysThree(parent);
                break;
            case 2131362121:
                bindNormalShiftAlphaKeysFour(parent);
                break;
            case 2131362122:
                bindNormalShiftAlphaKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362123:
                bindFourModeKeys(parent);
                break;
            case 2131362124:
                bindNormalKey(parent);
                break;
            case 2131362134:
                bindTextKey(parent);
                break;
            // All four IDs of the group run the same handler, and that handler binds all four
            // keys. A press on any one of them therefore rebinds the whole group.
            case 2131362137:
            case 2131362176:
            case 2131362227:
            case 2131362262:
                bindFourKeyGroup(parent);
                break;
            case 2131362142:
                bindNormalShiftKeysEight(parent);
                break;
            case 2131362143:
                bindAlphaShiftKeys((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362144:
                bindShiftKeysTwo(parent);
                break;
            case 2131362147:
                bindNormalShiftAlphaKeysFive(parent);
                break;
            case 2131362152:
                bindNormalShiftKeysFive(parent);
                break;
            case 2131362154:
                bindNormalShiftKeysTwelve(parent);
                break;
            case 2131362155:
                bindNormalShiftAlphaKeysSix(parent);
                break;
            case 2131362174:
                bindFourModeKeysViewTwo((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362180:
                bindNormalShiftKeysFour(parent);
                break;
            case 2131362181:
                bindShiftKeysThree((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362182:
                bindShiftAlphaKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362191:
                bindFourModeKeysFive(parent);
                break;
            // Both IDs only register the existing key as an activator. No command list is
            // installed for them.
            case 2131362193:
            case 2131362230:
                forwardButtonBinding((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362205:
                bindMirroredKey(parent);
                break;
            case 2131362207:
                bindNormalShiftAlphaKeysSeven(parent);
                break;
            case 2131362208:
                bindFourModeKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362209:
                bindThreeModeKey(parent);
                break;
            case 2131362213:
                bindNormalShiftKeysNine(parent);
                break;
            case 2131362214:
                bindAlphaShiftKeysTwo((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362219:
                bindNormalShiftKeysThree(parent);
                break;
            case 2131362222:
                bindThreeModeKeysTwo((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362224:
                bindShiftKeysView((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362229:
                bindShiftKeysFive((MultiButton) parent.findViewById(viewId));
                break;
            case 2131362233:
                bindNormalShiftKeysSeven(parent);
                break;
            case 2131362235:
                bindLabeledKeyPair(parent);
                break;
            case 2131362238:
                bindFourModeKeysTwo(parent);
                break;
            case 2131362239:
                bindNormalShiftKeysSix(parent);
                break;
            case 2131362242:
                bindNormalShiftKeys(parent);
                break;
            case 2131362243:
                bindNormalShiftKeysTwo(parent);
                break;
            case 2131362246:
                bindNormalShiftAlphaKeys(parent);
                break;
            case 2131362249:
                bindFourModeKeysFour(parent);
                break;
            case 2131362250:
                bindNormalShiftKeysEleven(parent);
                break;
            case 2131362259:
                bindNormalShiftKeysTen(parent);
                break;
            case 2131362282:
                bindNormalShiftAlphaKeysThree(parent);
                break;
            case 2131362731:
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
        // NORMAL releases every highlighted key. SHIFT checks the shift state. When shift is on,
        // it clears all highlights and then re-highlights the key bound in bindNormalKey. When
        // shift is off, it highlights this key itself.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                if (host.getStateOutput().getShift()) {
                    // Releasing first keeps only the one re-highlighted key visible. If the order
                    // were reversed, the new highlight would be cleared at once.
                    host.getViewContainer().releaseAll();
                    host.getViewContainer().highlightView(2131362124);
                } else {
                    host.getViewContainer().highlightView(2131362242);
                }
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362242);
        if (button != null) {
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
        // The key is searched in the activity, not in parent, so the parent argument is unused
        // here.
        MultiButton button = (MultiButton) getActivity().findViewById(2131362731);
        if (button != null) {
            // addCommands keeps any descriptors already on the key instead of replacing them the
            // way setCommands does.
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // With shift active, the NORMAL command runs the right-equals action. Without
                    // shift, it only clears the highlights.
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
        MultiButton button = (MultiButton) parent.findViewById(2131362102);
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
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    // When shift is off, the SHIFT command does nothing at all.
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                        host.getViewContainer().highlightView(2131362124);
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
                        host.getViewContainer().highlightView(2131362124);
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
        // The key keeps whatever commands it already has. Only the activator registration is done
        // here.
        bindCommand(parent);
    }

    /**
     * Default binding for Normal Keys
     *
     * @param parent parent View
     */
    private void bindNormalKey(final View parent) {
        // This is the shift toggle. Other SHIFT commands in this class re-highlight this key's ID
        // when shift stays active.
        MultiButton button = (MultiButton) parent.findViewById(2131362124);
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // Each press flips the shift flag. Turning shift off clears all highlights.
                    // Turning it on highlights this key.
                    if (host.getStateOutput().getShift()) {
                        host.getStateOutput().setShift(false);
                        host.getViewContainer().releaseAll();
                    } else {
                        host.getStateOutput().setShift(true);
                        host.getViewContainer().highlightView(2131362124);
                    }
                    // Alpha is always cleared after the toggle, whichever way shift went, so shift
                    // and alpha are never left active together by this key.
                    host.getViewContainer().releaseAlpha();
                    host.getStateOutput().setAlpha(false);
                }
            }));
            button.setCommands(commands);
            // Unlike most keys here, this one is registered through bindCommandFlagged with true.
            bindCommandFlagged(button, true);
        }
    }

    /**
     * Default binding for Normal/Shift Keys
     *
     * @param parent parent View
     */
    private void bindShiftKeysTwo(final View parent) {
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
        MultiButton button = (MultiButton) parent.findViewById(2131362144);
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
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.floorVar();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                // The SHIFT command clears highlights and the alpha highlight, then sets the alpha
                // flag. A shifted press therefore leaves alpha on with nothing highlighted.
                host.getViewContainer().releaseAll();
                host.getViewContainer().releaseAlpha();
                host.getStateOutput().setAlpha(true);
            }
        }));
        // The ALPHA command keeps the alpha flag set after clearing highlights.
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
                host.getStateOutput().setAlpha(true);
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362246);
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
                // Unlike the sibling bindings, ALPHA here sets the alpha flag to false, so a press
                // in alpha mode leaves alpha mode.
                host.getStateOutput().setAlpha(false);
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362082);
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
            // The ALPHA command only clears highlights and leaves the alpha flag unchanged.
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362282);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362121);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362147);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362155);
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
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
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
        MultiButton button = (MultiButton) parent.findViewById(2131362207);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362243);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362219);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362180);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362152);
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
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.csExponent();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                // Both modes run calculator actions. Neither mode changes the shift or alpha state
                // here.
                host.con0Exponent();
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362239);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362233);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362142);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362213);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362259);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362250);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362154);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362235);
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                }
            }));
            button.setCommands(commands);
            // The label comes from keyHandler for this key's ID and is set before the key is
            // registered.
            button.setLabel(keyHandler.getButton(2131362235));
            bindCommand(button);

            // the second key shares the commands and the label of the first one
            MultiButton secondButton = (MultiButton) parent.findViewById(2131362236);
            if (secondButton != null) {
                // The same list instance is given to both keys, so both keys run identical
                // commands.
                secondButton.setCommands(commands);
                // The second key is labelled with the first key's ID, not its own.
                secondButton.setLabel(keyHandler.getButton(2131362235));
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
        MultiButton button = (MultiButton) parent.findViewById(2131362085);
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.executeRightEquals();
                }
            }));
            button.setCommands(commands);
            bindCommand(button);

            // As in bindLabeledKeyPair, the second key is bound only when the first key is found.
            // It reuses the same command list.
            MultiButton secondButton = (MultiButton) parent.findViewById(2131362086);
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
        // One command list is built and shared between a key in the view and a key in the
        // activity.
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.executeLeftEquals();
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362205);
        if (button != null) {
            button.setCommands(commands);
            bindCommand(button);
        }
        // This lookup does not depend on the view key. If either key is missing, only that key is
        // skipped.
        MultiButton activityButton = (MultiButton) getActivity().findViewById(2131362749);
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
        // The first three keys receive their command through addCommands, which keeps existing
        // descriptors. The fourth key's list is replaced through setCommands.
        MultiButton first = (MultiButton) parent.findViewById(2131362176);
        if (first != null) {
            first.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // The digit is appended before the shift check. A shifted press still enters
                    // the digit and then clears all highlights.
                    host.appendExpressionInput("0");
                    if (host.getStateOutput().getShift()) {
                        host.getViewContainer().releaseAll();
                    }
                }
            }));
            // The first two keys are registered with bindCommandFlagged(true). The third and
            // fourth keys use plain bindCommand.
            bindCommandFlagged(first, true);
        }
        MultiButton second = (MultiButton) parent.findViewById(2131362227);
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
        MultiButton third = (MultiButton) parent.findViewById(2131362262);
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
        MultiButton fourth = (MultiButton) parent.findViewById(2131362137);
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
            // The fourth key also has a SHIFT command. It only clears highlights when shift is on
            // and appends nothing.
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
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
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    // NORMAL appends an opening parenthesis and ALPHA appends a closing one. This
                    // key has no SHIFT command.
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
        // Four-mode keys add a STORE command. On this key, STORE only clears the highlights.
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362123);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362238);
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
        ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
            public void run() {
                host.decimalToFracInput();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
            public void run() {
                // After the conversion, the shift flag is cleared explicitly so that the next
                // press runs in NORMAL mode. The highlights are not released here.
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
        MultiButton button = (MultiButton) parent.findViewById(2131362111);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362249);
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
                // Here ALPHA runs a mode switch instead of the usual highlight release.
                host.switchToToggleMode();
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.STORE, new Runnable() {
            public void run() {
                host.getViewContainer().releaseAll();
            }
        }));
        MultiButton button = (MultiButton) parent.findViewById(2131362191);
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
                        host.getViewContainer().highlightView(2131362124);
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
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.appendExpressionInput("\\");
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    host.rootMultiplierInput();
                    // As in the arc-function keys, the shift flag is reset after the shifted
                    // action. The highlight state is left unchanged.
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
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<ButtonDescriptor>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new Runnable() {
                public void run() {
                    host.sinVal();
                }
            }));
            // ALPHA clears the highlights before switching to the alphabet, so no highlighted key
            // remains when the alphabet shows.
            commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new Runnable() {
                public void run() {
                    host.getViewContainer().releaseAll();
                    host.switchToAlphabet();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new Runnable() {
                public void run() {
                    // The shifted action runs first and the shift flag is reset afterwards, so
                    // shift applies to one press only.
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
        // The command list is built before the null check. The menu key below is bound even when
        // the main key is null.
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
        // The menu key is looked up in the activity and gets its own one-command list, separate
        // from the main key's list.
        MultiButton menuButton = (MultiButton) getActivity().findViewById(2131362753);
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
        MultiButton target = (MultiButton) parent.findViewById(2131362134);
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
        MultiButton button = (MultiButton) parent.findViewById(2131362209);
        if (button != null) {
            // All three descriptors are appended in one addCommands call, so any descriptors
            // already on the key are kept.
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
