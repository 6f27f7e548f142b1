/*
 * Attaches press actions to the keypad's buttons. Each bind method looks up one MultiButton under
 * a root view and registers one ButtonDescriptor per shift state (NORMAL, SHIFT, ALPHA). Each
 * descriptor's action calls into the keyboard presenter. The method then passes the button to the
 * inherited bindCommand or bindCommandFlagged. bindAllKeys sends a fixed list of ids through
 * onPress, whose switch routes each id to its bind method. The sci keys only type their own
 * letter; the panel keys call named presenter methods for scrolling, cursor movement, keyboard
 * toggling and other actions. Every action fetches the presenter through getKeypad when it runs,
 * and several also capture the root view for the presenter to use.
 */
package ti84.keymap;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.input.keys.ButtonCommands;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

/**
 * Declares no fields of its own. It uses the inherited host, keyHandler, bindCommand,
 * bindCommandFlagged and getPanel, so all binding state lives in the buttons and the base class.
 */
public class KeypadBinder extends ButtonCommands {

    /**
     * Hands the keyboard fragment to the base class and assigns a KeyProvider to the inherited
     * keyHandler. No button is bound until bindAllKeys or onPress is called with an inflated root.
     */
    public KeypadBinder(BaseKeyboardFragment keyboard) {
        super(keyboard);
        this.keyHandler = new KeyProvider();
    }

    /**
     * Shared shape of every sci key binder: look the button up, return quietly when the layout has
     * no such view, register the letter for each supported mode, then hand the button to
     * bindCommand. A, B, C, G through O, and S register the same letter under all three modes, so
     * SHIFT and ALPHA don't change what these keys type.
     */
    private void
    bindButtonA(View root) {
        // findViewById returns null when root has no view with this id, which lets one binder
        // serve layouts that omit keys. A view with this id that isn't a MultiButton fails with
        // ClassCastException at this assignment.
        MultiButton button = root.findViewById(R.id.sciA);
        if (button == null)
            return;

        // The lambda calls getKeypad() on every press, so the presenter lookup and its cast happen
        // at press time, not here. A presenter of the wrong type therefore shows up as a
        // ClassCastException on the first press.
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("A")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("A")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("A")));

        bindCommand(button);
    }

    private void
    bindButtonB(View root) {
        MultiButton button = root.findViewById(R.id.sciB);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("B")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("B")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("B")));

        bindCommand(button);
    }

    private void
    bindButtonC(View root) {
        MultiButton button = root.findViewById(R.id.sciC);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("C")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("C")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("C")));

        bindCommand(button);
    }

    /**
     * D, E and F register only NORMAL and ALPHA descriptors. No SHIFT action is added for them.
     */
    private void
    bindButtonD(View root) {
        MultiButton button = root.findViewById(R.id.sciD);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("D")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("D")));

        bindCommand(button);
    }

    private void
    bindButtonE(View root) {
        MultiButton button = root.findViewById(R.id.sciE);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("E")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("E")));

        bindCommand(button);
    }

    private void
    bindButtonF(View root) {
        MultiButton button = root.findViewById(R.id.sciF);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("F")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("F")));

        bindCommand(button);
    }

    private void
    bindButtonG(View root) {
        MultiButton button = root.findViewById(R.id.sciG);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("G")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("G")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("G")));

        bindCommand(button);
    }

    private void
    bindButtonH(View root) {
        MultiButton button = root.findViewById(R.id.sciH);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("H")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("H")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("H")));

        bindCommand(button);
    }

    private void
    bindButtonI(View root) {
        MultiButton button = root.findViewById(R.id.sciI);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("I")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("I")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("I")));

        bindCommand(button);
    }

    private void
    bindButtonJ(View root) {
        MultiButton button = root.findViewById(R.id.sciJ);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("J")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("J")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("J")));

        bindCommand(button);
    }

    private void
    bindButtonK(View root) {
        MultiButton button = root.findViewById(R.id.sciK);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("K")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("K")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("K")));

        bindCommand(button);
    }

    private void
    bindButtonL(View root) {
        MultiButton button = root.findViewById(R.id.sciL);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("L")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("L")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("L")));

        bindCommand(button);
    }

    private void
    bindButtonM(View root) {
        MultiButton button = root.findViewById(R.id.sciM);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("M")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("M")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("M")));

        bindCommand(button);
    }

    private void
    bindButtonN(View root) {
        MultiButton button = root.findViewById(R.id.sciN);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("N")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("N")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("N")));

        bindCommand(button);
    }

    private void
    bindButtonO(View root) {
        MultiButton button = root.findViewById(R.id.sciO);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("O")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("O")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("O")));

        bindCommand(button);
    }

    /**
     * P, R, T and U register NORMAL and SHIFT descriptors but no ALPHA one.
     */
    private void
    bindButtonP(View root) {
        MultiButton button = root.findViewById(R.id.sciP);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("P")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("P")));

        bindCommand(button);
    }

    /**
     * Q is the only sci key with a single descriptor, NORMAL, so it adds nothing for SHIFT or
     * ALPHA.
     */
    private void
    bindButtonQ(View root) {
        MultiButton button = root.findViewById(R.id.sciQ);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("Q")));

        bindCommand(button);
    }

    private void
    bindButtonR(View root) {
        MultiButton button = root.findViewById(R.id.sciR);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("R")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("R")));

        bindCommand(button);
    }

    private void
    bindButtonS(View root) {
        MultiButton button = root.findViewById(R.id.sciS);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("S")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("S")));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().input("S")));

        bindCommand(button);
    }

    private void
    bindButtonT(View root) {
        MultiButton button = root.findViewById(R.id.sciT);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("T")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("T")));

        bindCommand(button);
    }

    private void
    bindButtonU(View root) {
        MultiButton button = root.findViewById(R.id.sciU);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().input("U")));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().input("U")));

        bindCommand(button);
    }

    /**
     * NORMAL scrolls the panels up, the same action as panelG's NORMAL. SHIFT and ALPHA go to
     * panelB-specific presenter methods.
     */
    private void
    bindPanelB(View root) {
        MultiButton button = root.findViewById(R.id.panelB);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().scrollPanelsUp()));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().P_B_SHIFT()));
        // The root passed to this action is the one given at bind time and is captured by the
        // lambda. It keeps pointing at that view even if the fragment later holds another one,
        // unlike panelX, which reads host.getView() when pressed.
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_B_ALPHA(root)));
        bindCommand(button);
    }

    /**
     * Registers NORMAL, which passes root to inputPanelC, and ALPHA; there is no SHIFT descriptor.
     */
    private void
    bindPanelC(View root) {
        MultiButton button = root.findViewById(R.id.panelC);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().inputPanelC(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_C_ALPHA()));
        bindCommand(button);
    }

    /**
     * Registers NORMAL, which passes root, and a no-argument SHIFT action; there is no ALPHA
     * descriptor.
     */
    private void
    bindPanelD(View root) {
        MultiButton button = root.findViewById(R.id.panelD);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().inputPanelD(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().P_D_SHIFT()));
        bindCommand(button);
    }

    private void
    bindPanelE(View root) {
        MultiButton button = root.findViewById(R.id.panelE);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().inputPanelE(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_E_ALPHA()));
        bindCommand(button);
    }

    /**
     * panelF and panelH both scroll the panels down in NORMAL, mirroring panelB and panelG, which
     * scroll up. Only panelF adds an ALPHA action.
     */
    private void
    bindPanelF(View root) {
        MultiButton button = root.findViewById(R.id.panelF);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().scrollPanelsDown()));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_F_ALPHA()));
        bindCommand(button);
    }

    private void
    bindPanelG(View root) {
        MultiButton button = root.findViewById(R.id.panelG);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().scrollPanelsUp()));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_G_ALPHA()));
        bindCommand(button);
    }

    /**
     * A single NORMAL descriptor: scroll down.
     */
    private void
    bindPanelH(View root) {
        MultiButton button = root.findViewById(R.id.panelH);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().scrollPanelsDown()));
        bindCommand(button);
    }

    /**
     * Each of the three modes calls a different no-argument presenter method.
     */
    private void
    bindPanelI(View root) {
        MultiButton button = root.findViewById(R.id.panelI);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()-> getKeypad().P_I_NORMAL()));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().P_I_FUNC()));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_I_INS()));
        bindCommand(button);
    }

    private void
    bindPanelJ(View root) {
        MultiButton button = root.findViewById(R.id.panelJ);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                                        ()-> getKeypad().P_J_NORMAL(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()-> getKeypad().P_J_SHIFT()));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()-> getKeypad().P_J_ALPHA()));
        bindCommand(button);
    }

    /**
     * Uses bindCommandFlagged with true instead of bindCommand; the four arrow keys in bindPanelL
     * do the same. This toggleKeyboard overload takes root, while panelV's ALPHA calls the
     * no-argument overload.
     */
    private void
    bindPanelK(View root) {
        MultiButton button = root.findViewById(R.id.panelK);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                                      ()-> getKeypad().toggleKeyboard(root)));
        bindCommandFlagged(button, true);
    }

    // Binds all four arrow keys at once.
    private void
    bindPanelL(View root) {
        // Unlike the other binders there is no early return. Each arrow id is looked up and
        // null-checked on its own, so a layout missing one arrow still gets the others bound. The
        // method runs for any root given to onPress with panelL_UP, even if that particular view
        // is absent.
        MultiButton button = root.findViewById(R.id.panelL_UP);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                                        ()-> getKeypad().P_L_UP()));
            bindCommandFlagged(button, true);
        }
        // The lambdas never read button, so reusing the variable for the next lookup leaves the
        // actions already added unchanged.
        button = root.findViewById(R.id.panelL_DOWN);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    ()-> getKeypad().P_L_DOWN()));
            bindCommandFlagged(button, true);
        }
        button = root.findViewById(R.id.panelL_LEFT);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    ()-> getKeypad().P_L_LEFT()));
            bindCommandFlagged(button, true);
        }
        button = root.findViewById(R.id.panelL_RIGHT);
        if (button != null) {
            button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    ()-> getKeypad().P_L_RIGHT()));
            bindCommandFlagged(button, true);
        }
    }

    /**
     * A single NORMAL descriptor with no argument.
     */
    private void
    bindPanelM(View root) {
        MultiButton button = root.findViewById(R.id.panelM);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_M_NORMAL()));
        bindCommand(button);
    }

    /**
     * A single NORMAL descriptor that passes the bind-time root to the presenter.
     */
    private void
    bindPanelN(View root) {
        MultiButton button = root.findViewById(R.id.panelN);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_N_NORMAL(root)));
        bindCommand(button);
    }

    /**
     * panelO, panelP, panelR and panelS share one shape. NORMAL passes root to an inputPanel
     * method, SHIFT calls a no-argument method, and no ALPHA action is added.
     */
    private void
    bindPanelO(View root) {
        MultiButton button = root.findViewById(R.id.panelO);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().inputPanelO(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_O_SHIFT()));
        bindCommand(button);
    }

    private void
    bindPanelP(View root) {
        MultiButton button = root.findViewById(R.id.panelP);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().inputPanelP(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_P_SHIFT()));
        bindCommand(button);
    }

    /**
     * All three modes are bound; only NORMAL receives root.
     */
    private void
    bindPanelQ(View root) {
        MultiButton button = root.findViewById(R.id.panelQ);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_Q_NORMAL(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_Q_SHIFT()));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().P_Q_ALPHA()));
        bindCommand(button);
    }

    private void
    bindPanelR(View root) {
        MultiButton button = root.findViewById(R.id.panelR);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().inputPanelR(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_R_SHIFT()));
        bindCommand(button);
    }

    private void
    bindPanelS(View root) {
        MultiButton button = root.findViewById(R.id.panelS);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().inputPanelS(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_S_SHIFT()));
        bindCommand(button);
    }

    /**
     * All three actions receive the bind-time root.
     */
    private void
    bindPanelT(View root) {
        MultiButton button = root.findViewById(R.id.panelT);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_T_NORMAL(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_T_SHIFT(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().P_T_ALPHA(root)));
        bindCommand(button);
    }


    /**
     * NORMAL and SHIFT receive root; ALPHA calls a no-argument method.
     */
    private void
    bindPanelU(View root) {
        MultiButton button = root.findViewById(R.id.panelU);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_U_NORMAL(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_U_SHIFT(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().P_U_ALPHA()));
        bindCommand(button);
    }


    private void
    bindPanelV(View root) {
        MultiButton button = root.findViewById(R.id.panelV);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_V_NORMAL()));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_V_SHIFT()));
        // This toggles the keyboard with the no-argument overload, while panelK's NORMAL passes
        // root to toggleKeyboard.
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().toggleKeyboard()));
        bindCommand(button);
    }


    /**
     * SHIFT and ALPHA call the same inputPanelW(root), so only NORMAL behaves differently on this
     * key.
     */
    private void
    bindPanelW(View root) {
        MultiButton button = root.findViewById(R.id.panelW);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().P_W_NORMAL(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().inputPanelW(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().inputPanelW(root)));
        bindCommand(button);
    }

    /**
     * The only binder that reads the inherited host field. ALPHA takes no view, while NORMAL and
     * SHIFT take the fragment's view at press time.
     */
    private void
    bindPanelX(View root) {
        MultiButton button = root.findViewById(R.id.panelX);
        if (button == null)
            return;

        // The view passed here is read from the keyboard fragment when the key is pressed, not
        // from root at bind time. It follows whatever view the fragment holds at that moment.
        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                ()->getKeypad().P_X_NORMAL(host.getView())));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                ()->getKeypad().P_X_SHIFT(host.getView())));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA,
                ()->getKeypad().P_X_ALPHA()));
        bindCommand(button);
    }


    /**
     * All three modes make the identical call, so shift state has no effect on this key.
     */
    private void
    bindPanelY(View root) {
        MultiButton button = root.findViewById(R.id.panelY);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().inputPanelY(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().inputPanelY(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().inputPanelY(root)));
        bindCommand(button);
    }

    /**
     * NORMAL passes root to inputPanelZ; SHIFT and ALPHA each call their own no-argument presenter
     * method.
     */
    private void
    bindPanelZ(View root) {
        MultiButton button = root.findViewById(R.id.panelZ);
        if (button == null)
            return;

        button.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, ()->getKeypad().inputPanelZ(root)));
        button.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, ()->getKeypad().P_Z_SHIFT_TOOLS()));
        button.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, ()->getKeypad().P_Z_ALPHA_SHOPPER()));
        bindCommand(button);
    }


    /**
     * Entry point for wiring a freshly inflated keyboard: it runs every listed id through onPress,
     * which here only binds. Views that root lacks are skipped inside the bind methods, so calling
     * this with a partial layout binds whatever is present.
     */
    public void bindAllKeys(View root) {
        onPress(root, R.id.panelG);
        onPress(root, R.id.panelF);
        onPress(root, R.id.panelE);
        onPress(root, R.id.panelI);
        onPress(root, R.id.panelH);
        onPress(root, R.id.panelN);
        onPress(root, R.id.panelO);
        onPress(root, R.id.panelK);
        // This call binds all four arrow keys through bindPanelL. The DOWN, LEFT and RIGHT calls
        // that follow match no case in onPress and do nothing.
        onPress(root, R.id.panelL_UP);
        onPress(root, R.id.panelL_DOWN);
        onPress(root, R.id.panelL_LEFT);
        onPress(root, R.id.panelL_RIGHT);
        onPress(root, R.id.panelP);
        onPress(root, R.id.panelR);
        onPress(root, R.id.panelD);
        onPress(root, R.id.panelJ);
        onPress(root, R.id.panelB);
        onPress(root, R.id.panelC);
        onPress(root, R.id.panelS);
        onPress(root, R.id.panelM);
        onPress(root, R.id.panelQ);
        onPress(root, R.id.panelT);
        onPress(root, R.id.panelU);
        onPress(root, R.id.panelV);
        onPress(root, R.id.panelW);
        onPress(root, R.id.panelX);
        onPress(root, R.id.panelY);
        onPress(root, R.id.panelZ);

        // The sci keys follow the panels. Apart from the panelL case, each id reaches exactly one
        // bind method, and that method looks up only the button with that id.
        onPress(root, R.id.sciA);
        onPress(root, R.id.sciB);
        onPress(root, R.id.sciC);
        onPress(root, R.id.sciD);
        onPress(root, R.id.sciE);
        onPress(root, R.id.sciF);
        onPress(root, R.id.sciG);
        onPress(root, R.id.sciH);
        onPress(root, R.id.sciI);
        onPress(root, R.id.sciJ);
        onPress(root, R.id.sciK);
        onPress(root, R.id.sciL);
        onPress(root, R.id.sciM);
        onPress(root, R.id.sciN);
        onPress(root, R.id.sciO);
        onPress(root, R.id.sciP);
        onPress(root, R.id.sciQ);
        onPress(root, R.id.sciR);
        onPress(root, R.id.sciS);
        onPress(root, R.id.sciT);
        onPress(root, R.id.sciU);
    }

    /**
     * Despite its name, this binds the button for id instead of reacting to a press. Ids without a
     * case, including panelL_DOWN, panelL_LEFT and panelL_RIGHT, are ignored without error. Case
     * labels must be compile-time constants, so this switch needs R.id fields that are final. That
     * holds in an application module but not in an Android library module.
     */
    @Override
    public void onPress(View root, int id) {
        switch (id) {
            case R.id.sciA:
                bindButtonA(root);
                break;
            case R.id.sciB:
                bindButtonB(root);
                break;
            case R.id.sciC:
                bindButtonC(root);
                break;
            case R.id.sciD:
                bindButtonD(root);
                break;
            case R.id.sciE:
                bindButtonE(root);
                break;
            case R.id.sciF:
                bindButtonF(root);
                break;
            case R.id.sciG:
                bindButtonG(root);
                break;
            case R.id.sciH:
                bindButtonH(root);
                break;
            case R.id.sciI:
                bindButtonI(root);
                break;
            case R.id.sciJ:
                bindButtonJ(root);
                break;
            case R.id.sciK:
                bindButtonK(root);
                break;
            case R.id.sciL:
                bindButtonL(root);
                break;
            case R.id.sciM:
                bindButtonM(root);
                break;
            case R.id.sciN:
                bindButtonN(root);
                break;
            case R.id.sciO:
                bindButtonO(root);
                break;
            case R.id.sciP:
                bindButtonP(root);
                break;
            case R.id.sciQ:
                bindButtonQ(root);
                break;
            case R.id.sciR:
                bindButtonR(root);
                break;
            case R.id.sciS:
                bindButtonS(root);
                break;
            case R.id.sciT:
                bindButtonT(root);
                break;
            case R.id.sciU:
                bindButtonU(root);
                break;
            case R.id.panelB:
                bindPanelB(root);
                break;
            case R.id.panelC:
                bindPanelC(root);
                break;
            case R.id.panelD:
                bindPanelD(root);
                break;
            case R.id.panelE:
                bindPanelE(root);
                break;
            case R.id.panelF:
                bindPanelF(root);
                break;
            case R.id.panelG:
                bindPanelG(root);
                break;
            case R.id.panelH:
                bindPanelH(root);
                break;
            case R.id.panelI:
                bindPanelI(root);
                break;
            case R.id.panelJ:
                bindPanelJ(root);
                break;
            case R.id.panelK:
                bindPanelK(root);
                break;
            // The only arrow case. bindPanelL binds UP, DOWN, LEFT and RIGHT in one call, so
            // adding cases for the other three would run it again on the same buttons.
            case R.id.panelL_UP:
                bindPanelL(root);
                break;
            case R.id.panelM:
                bindPanelM(root);
                break;
            case R.id.panelN:
                bindPanelN(root);
                break;
            case R.id.panelO:
                bindPanelO(root);
                break;
            case R.id.panelP:
                bindPanelP(root);
                break;
            case R.id.panelQ:
                bindPanelQ(root);
                break;
            case R.id.panelR:
                bindPanelR(root);
                break;
            case R.id.panelS:
                bindPanelS(root);
                break;
            case R.id.panelT:
                bindPanelT(root);
                break;
            case R.id.panelU:
                bindPanelU(root);
                break;
            case R.id.panelV:
                bindPanelV(root);
                break;
            case R.id.panelW:
                bindPanelW(root);
                break;
            case R.id.panelX:
                bindPanelX(root);
                break;
            case R.id.panelY:
                bindPanelY(root);
                break;
            case R.id.panelZ:
                bindPanelZ(root);
                break;
        }
    }

    /**
     * Returns the same object as getKeypad, typed as KeyboardPresenter for callers of the base
     * API. It depends on getKeypad reading super.getPanel(); otherwise the two methods would call
     * each other without end.
     */
    @Override
    public KeyboardPresenter getPanel() {
        return (KeyboardPresenter) getKeypad();
    }

    /**
     * This must call super.getPanel(). A plain getPanel() would dispatch to the override above,
     * which calls back here and recurses until the stack overflows. The cast throws
     * ClassCastException if the base class holds a presenter of another type, and every key action
     * passes through here on each press.
     */
    public Ti84KeyboardPresenter getKeypad() {
        return (Ti84KeyboardPresenter) super.getPanel();
    }
}
