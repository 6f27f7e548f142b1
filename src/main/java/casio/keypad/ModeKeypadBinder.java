/*
 * Binds the mode keypad's buttons (deg, cmpx, comp, stat, base and constants) to model actions and
 * hands each bound button to bindCell. The fragment given to the constructor goes to MenuBase, and
 * the handlers reach the model through getModel() each time they run. Every button gets a NORMAL
 * command. Only cmpx, comp and stat also get a SHIFT command.
 */
package casio.keypad;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

public class ModeKeypadBinder extends MenuBase implements ViewTransformer {

    /**
     * The root argument is ignored, and the result is false whether or not any button was found.
     */
    public Boolean bindKeys(Object root, View vParent) {

        // Every block follows the same order: look the button up by id, skip it if absent, add its
        // commands, then call bindCell with the fully configured button.
        MultiButton b = vParent.findViewById(R.id.btn_deg);
        if (b != null) {

            b.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            // The handler's parameters shadow the outer root and vParent and go
                            // unused; getModel() is resolved only when the handler runs.
                            getModel().onDegKey();
                            return false;
                        }
                    }));
            bindCell(b);
        }

        b = vParent.findViewById(R.id.btn_cmpx);
        if (b != null) {

            // The NORMAL handlers for deg and cmpx always return false, whereas those for comp,
            // stat, base and constants return the model's result.
            b.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            getModel().onCmpxKey();
                            return false;
                        }
                    }));
            b.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            getModel().onCmpxShiftKey();
                            return false;
                        }
                    }));
            bindCell(b);
        }

        b = vParent.findViewById(R.id.btn_comp);
        if (b != null) {

            b.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            return getModel().onCompKey();
                        }
                    }));
            b.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            getModel().onCompShiftKey();
                            return false;
                        }
                    }));
            bindCell(b);
        }

        b = vParent.findViewById(R.id.btn_stat);
        if (b != null) {

            b.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            return getModel().onStatKey();
                        }
                    }));
            b.addCommands(new ButtonDescriptor(ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            getModel().onStatShiftKey();
                            return false;
                        }
                    }));
            bindCell(b);
        }

        // The base and constants buttons receive no SHIFT command, so only their NORMAL action is
        // defined.
        b = vParent.findViewById(R.id.btn_base_b);
        if (b != null) {

            b.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            return getModel().onBaseKey();
                        }
                    }));
            bindCell(b);
        }

        b = vParent.findViewById(R.id.btn_constants);
        if (b != null) {

            b.addCommands(new ButtonDescriptor(ButtonMode.NORMAL,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View vParent) {

                            return getModel().onConstantsKey();
                        }
                    }));
            bindCell(b);
        }

        // Unlike the function keypad binder, which returns true, this binder reports false after
        // binding.
        return false;
    }
    /**
     * The fragment goes straight to MenuBase, which supplies getModel and bindCell to the handlers
     * above.
     */
    public ModeKeypadBinder(BaseKeyboardFragment fmt) {
        super(fmt);
    }

    /**
     * Passes root and view through unchanged; bindKeys never reads root.
     */
    @Override
    public Object applyToView(Object root, View view) {
        return bindKeys(root, view);
    }

    protected Iterable emptyItems() {
        return null;
    }

    protected InstantiationException fallbackError() {
        return null;
    }

    private ProcessBuilder builder;

    private NoSuchFieldException pendingError;
}
