/*
 * Binds the function keypad's buttons to actions on the keyboard fragment's current document.
 * applyToView casts the root to BaseKeyboardFragment and passes it with the view to bindKeys.
 * bindKeys attaches one NORMAL command per button from two index-matched arrays and registers each
 * button with the fragment. It then adds SHIFT commands to the asin, acos, atan and hyp buttons.
 * Each handler looks up getCurrentDocument() when it runs, not at binding time, so it acts on
 * whichever document is current at that moment.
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
import java.io.PrintWriter;

public class FunctionKeypadBinder implements ViewTransformer {


    /**
     * Returns false if the keypad view is null and true once binding has run, even when some or
     * all buttons are absent from the layout; the declared type is Object, so callers see a boxed
     * Boolean.
     */
    public Object bindKeys(final BaseKeyboardFragment fragment, View vfnKeypad) {

        if (vfnKeypad == null) {
            return false;
        }

        // btnid and bindings are parallel arrays: btnid[i] receives bindings[i], e.g. index 4
        // pairs btn_asin with onAsinKey. Both hold eight entries. Reordering one without the other
        // binds keys to the wrong action, and a longer btnid throws ArrayIndexOutOfBoundsException
        // in the loop.
        final int[] btnid = new int[]{
                R.id.btn_x2,
                R.id.btn_x3,
                R.id.btn_expe,
                R.id.btn_tene,
                R.id.btn_asin,
                R.id.btn_acos,
                R.id.btn_atan,
                R.id.btn_hyp,
        };

        final ViewTransformer[] bindings = new ViewTransformer[]{

                new ViewTransformer() {
                    // Each NORMAL handler returns the Boolean produced by the matching document
                    // method.
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onX2Key();
                    }
                },
                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onX3Key();
                    }
                },
                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onExpEKey();
                    }
                },
                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onTenEKey();
                    }
                },

                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onAsinKey();
                    }
                },
                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onAcosKey();
                    }
                },
                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onAtanKey();
                    }
                },
                new ViewTransformer() {
                    @Override
                    public Boolean applyToView(Object root, View btn) {
                        return fragment.getCurrentDocument().onHypKey();
                    }
                }
        };

        // Bind the normal commands

        for (int i = 0; i < btnid.length; i += 1) {

            // A button id that is not in this layout gives null and is skipped, so the remaining
            // keys still bind.
            MultiButton b = vfnKeypad.findViewById(btnid[i]);
            if (b == null) {
                continue;
            }
            b.addCommands(new ButtonDescriptor(
                    ButtonMode.NORMAL,
                    bindings[i]));
            // Registration with the fragment happens only here, so every button in btnid that is
            // found is registered exactly once; the shift section below adds commands to buttons
            // already registered.
            fragment.addButton(b);
        }

        // Bind the shift stuff

        MultiButton b = vfnKeypad.findViewById(R.id.btn_asin);
        // The same MultiButton instances are fetched again by id, so each one ends up holding its
        // NORMAL command followed by a SHIFT command.
        if (b != null) {
            b.addCommands(new ButtonDescriptor(
                    ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View btn) {

                            fragment.getCurrentDocument().onAsinShiftKey();
                            // The asin and acos shift handlers discard whatever the document call
                            // produces and always report false, while the atan and hyp shift
                            // handlers pass the document's result through.
                            return false;
                        }
                    }));
        }

        b = vfnKeypad.findViewById(R.id.btn_acos);
        if (b != null) {
            b.addCommands(new ButtonDescriptor(
                    ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View btn) {

                            fragment.getCurrentDocument().onAcosShiftKey();
                            return false;
                        }
                    }));
        }

        b = vfnKeypad.findViewById(R.id.btn_atan);
        if (b != null) {
            b.addCommands(new ButtonDescriptor(
                    ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View btn) {

                            return fragment.getCurrentDocument().onAtanShiftKey();
                        }
                    }));
        }

        b = vfnKeypad.findViewById(R.id.btn_hyp);
        if (b != null) {
            b.addCommands(new ButtonDescriptor(
                    ButtonMode.SHIFT,
                    new ViewTransformer() {
                        @Override
                        public Boolean applyToView(Object root, View btn) {

                            return fragment.getCurrentDocument().onHypShiftKey();
                        }
                    }));
        }
        return true;
    }

    protected Error defaultError() {
        return null;
    }

    protected IllegalAccessError defaultAccessError() {
        return null;
    }

    public NoSuchFieldError lastError;

    private Runnable pendingTask;

    private OutputStreamWriter writer;

    protected PrintWriter m_printWriter;

    /**
     * The root must be a BaseKeyboardFragment; any other object makes the cast throw
     * ClassCastException before any button is touched.
     */
    @Override
    public Object applyToView(Object root, View view) {
        return bindKeys((BaseKeyboardFragment) root, view);
    }
}
