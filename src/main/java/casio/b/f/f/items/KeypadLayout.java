/*
 * Wires the base-N calculator keypad. Each bind method builds a list of ButtonDescriptors, one per
 * ButtonMode layer, and each descriptor wraps a ViewTransformer that calls one
 * BaseConverterFragment operation. The method then attaches the list to a MultiButton and passes
 * the button to bindCommand. The button comes either from findViewById on the given layout or as
 * an argument, and a null button is skipped, so a layout without that id leaves the key unbound.
 * getPanel and getCalculator both expose the host's presenter, cast to BaseConverterFragment.
 */
package casio.b.f.f.items;

import android.view.View;

import com.soltavik.tool.calc.colorful.R;
import casio.evaluator.BitWidth;
import casio.f.a.transform.ViewTransformer;
import casio.numbase.base.BaseConverterFragment;
import casio.keyboard.BaseKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.b.f.f.keyboard.KeyBindingsScreen;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.FileWriter;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class KeypadLayout extends KeyBindingsScreen {

    private Integer readCount() {
        return null;
    }

    protected FloatBuffer buffer;

    /**
     * super(host) runs first, and keyHandler is assigned after it. keyHandler must be in place
     * before any bind method calls bindCommand.
     */
    public KeypadLayout(BaseKeyboardFragment host) {
        super(host);
        this.keyHandler = new ResourceItemFactory();
    }

    /**
     * Passes every press straight to the inherited handler without change.
     */
    @Override
    public void onPress(View btn, int key) {
        super.onPress(btn, key);
    }

    /**
     * Gives comma_BT three layers: NORMAL, SHIFT and ALPHA each make one calculator call and then
     * return false. The values from tokenBeforeCursor, isRedoAvailable and isUndoAvailable are not
     * used, so the key acts only through whatever those calls do themselves.
     */
    @Override
    protected void bindNormalShiftKeys(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().tokenBeforeCursor();
                return false;
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().isRedoAvailable();
                return false;
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().isUndoAvailable();
                return false;
            }
        }));
        // findViewById returns null when the layout has no view with this id; the guard then skips
        // both setCommands and bindCommand.
        MultiButton btn = view.findViewById(R.id.comma_BT);
        if(btn != null) {
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    /**
     * Binds btn_one. NORMAL resets the calculator state and returns false. SHIFT returns whatever
     * Boolean setBitSize reports for BIT_8.
     */
    @Override
    protected void bindNormalShiftKeysNine(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().resetState();
                return false;
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                // The digit keys 1 to 4 type their digit; their SHIFT layer sets the word size,
                // 8, 16, 32 and 64 bits.
                return getCalculator().setBitSize(BitWidth.BIT_8);
            }
        }));
        MultiButton btn = view.findViewById(R.id.btn_one);
        if(btn != null) {
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    /**
     * Only a NORMAL layer is added, so this key has no SHIFT or ALPHA action, and its result is
     * insertNot's own Boolean. Unlike the View-based binders, this one receives the button as an
     * argument and ignores a null one.
     */
    @Override
    protected void bindShiftAlphaKeysView(MultiButton btn) {
        if(btn != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    return getCalculator().insertNot();
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    /**
     * Same shape as the btn_one binder, applied to btn_two. NORMAL opens the menu and returns
     * false; SHIFT selects BIT_16 and passes on setBitSize's result.
     */
    @Override
    protected void bindNormalShiftKeysTen(View view) {
        ArrayList<ButtonDescriptor> btnCommands;
        MultiButton btn;
        btnCommands = new ArrayList();
        btnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().openMenu();
                return false;
            }
        }));
        btnCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                return getCalculator().setBitSize(BitWidth.BIT_16);
            }
        }));
        btn = view.findViewById(R.id.btn_two);
        if(btn != null) {
            btn.setCommands(btnCommands);
            bindCommand(btn);
        }
    }

    /**
     * The two layers are not symmetric. NORMAL forwards insertAnd's Boolean, while SHIFT calls
     * insertNand and always returns false, whatever insertNand gives back.
     */
    @Override
    protected void bindThreeModeKeysView(MultiButton btn) {
        if(btn != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    return getCalculator().insertAnd();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    getCalculator().insertNand();
                    return false;
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    /**
     * Binds btn_three. NORMAL closes the menu and returns false; SHIFT selects BIT_32 and passes
     * on setBitSize's result.
     */
    @Override
    protected void bindNormalShiftKeysEleven(View view) {
        ArrayList<ButtonDescriptor> btnCommands;
        MultiButton btn;
        btnCommands = new ArrayList();
        btnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().closeMenu();
                return false;
            }
        }));
        btnCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                return getCalculator().setBitSize(BitWidth.BIT_32);
            }
        }));
        btn = view.findViewById(R.id.btn_three);
        if (btn != null) {
            btn.setCommands(btnCommands);
            bindCommand(btn);
        }
    }

    /**
     * Same asymmetry as the AND/NAND key: NORMAL forwards insertOr's Boolean, while SHIFT calls
     * insertNor and always returns false.
     */
    @Override
    protected void bindShiftKeysView(MultiButton btn) {
        if (btn != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    return getCalculator().insertOr();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    getCalculator().insertNor();
                    return false;
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    /**
     * Binds btn_four. NORMAL refreshes the display and returns false; SHIFT selects BIT_64 and
     * passes on setBitSize's result.
     */
    @Override
    protected void bindNormalShiftKeysTwelve(View view) {
        ArrayList<ButtonDescriptor> btnCommands = new ArrayList<>();
        btnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                getCalculator().refreshDisplay();
                return false;
            }
        }));
        btnCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object result, View view) {
                return getCalculator().setBitSize(BitWidth.BIT_64);
            }
        }));
        MultiButton btn = view.findViewById(R.id.btn_four);
        if (btn != null) {
            btn.setCommands(btnCommands);
            bindCommand(btn);
        }
    }

    /**
     * XOR on NORMAL forwards insertXor's Boolean; XNOR on SHIFT always returns false.
     */
    @Override
    protected void bindThreeModeKeysTwo(MultiButton btn) {
        if (btn != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    return getCalculator().insertXor();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object result, View view) {
                    getCalculator().insertXnor();
                    return false;
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    protected Comparable createComparable() {
        return null;
    }

    protected FileWriter openWriter() {
        return null;
    }

    /**
     * Hands out the same presenter object as getCalculator, typed as KeyboardPresenter.
     */
    @Override
    public KeyboardPresenter getPanel() {
        return getCalculator();
    }

    protected AbstractMethodError createAbstractError() {
        return null;
    }

    /**
     * This must call super.getPanel() and not getPanel(): the override above calls back into this
     * method, so using getPanel here would recurse until the stack overflows.
     */
    public BaseConverterFragment getCalculator() {
        // The cast assumes the host's presenter is the base-N BaseConverterFragment; any other type throws
        // ClassCastException here.
        return (BaseConverterFragment) super.getPanel();
    }
}
