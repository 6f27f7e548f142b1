/*
 * Wires this screen's keys to their actions and their captions. The constructor installs
 * FunctionLabels as the key handler, so the captions come from that class while the commands come
 * from the bind methods here. Each bind method builds a list of ButtonDescriptor entries, one per
 * mode, and pairs each mode with a FunctionMenu$N action that receives this screen. It stores the
 * list on the button with setCommands and then passes the button to bindCommand. A null button is
 * skipped without error. Two overrides send a key group to a different inherited binder instead of
 * building a list.
 */
package casio.b.f.f.actions;

import android.view.View;

import casio.keyboard.BaseKeyboardFragment;
import casio.b.f.f.keyboard.KeyBindingsScreen;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

public class FunctionMenu extends KeyBindingsScreen {
        public FunctionMenu(BaseKeyboardFragment activity) {
            super(activity);
            // Assigned after super(activity) returns, so this handler is the one in place once
            // construction ends.
            this.keyHandler = new FunctionLabels(activity);
        }

        /**
         * The fragment whose commands the keys of this screen run.
         */
        BaseKeyboardFragment getKeyBindings() {
            return host;
        }

        @Override
        public void onPress(View view, int buttonId) {
            // A plain pass-through, so press handling for this screen is entirely the parent's.
            super.onPress(view, buttonId);
        }

        @Override
        protected void bindShiftAlphaKeysView(MultiButton button) {
            // Gives the key three actions, for normal, shift and alpha; no store action is added.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$12(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$23(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$31(this)));
                // The command list is set before bindCommand is given the button, and every bind
                // method in this class keeps that order.
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindThreeModeKeysView(MultiButton button) {
            // Calls the parent's bindThreeModeKeysTwo, not the override below, so these keys get
            // the inherited binding rather than the single normal action defined here.
            super.bindThreeModeKeysTwo(button);
        }

        @Override
        protected void bindShiftKeysView(MultiButton button) {
            // Routes shift keys to the parent's three-mode binder; super bypasses this class's
            // bindThreeModeKeysView, which itself reroutes again.
            super.bindThreeModeKeysView(button);
        }

        @Override
        protected void bindThreeModeKeysTwo(MultiButton button) {
            // The list holds one normal-mode action, and no other mode is given one.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$1(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindShiftKeysThree(MultiButton button) {
            // Two actions, for normal and shift; alpha and store are left out.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$32(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$33(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindFourModeKeysView(MultiButton button) {
            // All four modes get an action, with store added last.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$34(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$35(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$36(this)));
                commands.add(new ButtonDescriptor(ButtonMode.STORE, new FunctionMenu$2(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindFourModeKeysViewTwo(MultiButton button) {
            // Same four-mode layout as bindFourModeKeysView, with each mode getting its own action
            // class.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$3(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$4(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$5(this)));
                commands.add(new ButtonDescriptor(ButtonMode.STORE, new FunctionMenu$6(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindNormalShiftAlphaKeysView(MultiButton button) {
            // Three modes, normal, shift and alpha, each with a separate action.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$7(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$8(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$9(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindAlphaShiftKeys(MultiButton button) {
            // The alpha slot uses FunctionMenu$13, while $12 is bound elsewhere, in
            // bindShiftAlphaKeysView.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$10(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$11(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$13(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindAlphaShiftKeysTwo(MultiButton button) {
            // Four-mode binding with actions $14 to $17.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$14(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$15(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$16(this)));
                commands.add(new ButtonDescriptor(ButtonMode.STORE, new FunctionMenu$17(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindFourModeKeysViewThree(MultiButton button) {
            // Four-mode binding with actions $18 to $21.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$18(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$19(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$20(this)));
                commands.add(new ButtonDescriptor(ButtonMode.STORE, new FunctionMenu$21(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }

        @Override
        protected void bindShiftKeysFive(MultiButton button) {
            // Descriptors go in as normal, alpha, store, then shift, an order that differs from
            // the other four-mode binders.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$22(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$24(this)));
                commands.add(new ButtonDescriptor(ButtonMode.STORE, new FunctionMenu$25(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$26(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

            // Runs whether or not the button above was null. The toolbar menu button is looked up
            // from the activity, not from the passed view, and is bound to a single normal action.
            MultiButton extraButton = (MultiButton)this.getActivity().findViewById(R.id.toolbar_menu_button);
            if (extraButton != null) {
                ArrayList extraCommands = new ArrayList();
                extraCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$27(this)));
                extraButton.setCommands(extraCommands);
                this.bindCommand(extraButton);
            }

        }

        @Override
        protected void bindNormalAlphaKeys(MultiButton button) {
            // Three-mode binding with actions $28 to $30.
            if (button != null) {
                ArrayList commands = new ArrayList();
                commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new FunctionMenu$28(this)));
                commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new FunctionMenu$29(this)));
                commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new FunctionMenu$30(this)));
                button.setCommands(commands);
                this.bindCommand(button);
            }

        }
    }
