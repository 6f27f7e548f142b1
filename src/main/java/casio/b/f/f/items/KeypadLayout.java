package casio.b.f.f.items;

import android.view.View;

import com.soltavik.tool.calc.colorful.R;
import casio.evaluator.BitWidth;
import casio.f.a.transform.ViewTransformer;
import casio.matrix.CalculatorPresenter;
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

    public KeypadLayout(BaseKeyboardFragment host) {
        super(host);
        // Must be set here before any bind method runs, since bindCommand reads labels from
        // keyHandler.
        this.keyHandler = new ResourceItemFactory();
    }

    @Override
    public void onPress(View btn, int key) {
        super.onPress(btn, key);
    }

    @Override
    protected void bindDefaultKeys(View view) {
        // List order matters: each descriptor is tagged with its own ButtonMode, NORMAL first and
        // then SHIFT or ALPHA.
        List<ButtonDescriptor> commands = new ArrayList();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onCommaClick();
                // Returns false once the calculator call is done, while the bit-size entries pass
                // back whatever setBitSize gives.
                return false;
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onCommaShiftClick();
                return false;
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onCommaAlphaClick();
                return false;
            }
        }));
        // The comma button may be absent from some layouts; it is then skipped and no commands are
        // bound.
        MultiButton btn = (MultiButton) view.findViewById(R.id.comma_BT);
        if(btn != null) {
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindShiftAlphaKeys(View view) {
        List<ButtonDescriptor> commands = new ArrayList();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onAlphaOrTabClick();
                return false;
            }
        }));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                // The SHIFT layer of the alpha/tab key sets 8-bit width; func, equation and zoom
                // set 16, 32 and 64 bits.
                return getCalculator().setBitSize(BitWidth.BIT_8);
            }
        }));
        MultiButton btn = (MultiButton) view.findViewById(R.id.alpha_or_tab_BT);
        if(btn != null) {
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindShiftAlphaKeysView(MultiButton btn) {
        // A null button means this layout lacks that key, and nothing is bound.
        if(btn != null) {
            List<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    return getCalculator().onShiftAlphaKeyClick();
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindShiftKeys(View view) {
        List<ButtonDescriptor> btnCommands;
        MultiButton btn;
        btnCommands = new ArrayList();
        btnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onFuncClick();
                return false;
            }
        }));
        btnCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                return getCalculator().setBitSize(BitWidth.BIT_16);
            }
        }));
        btn = (MultiButton) view.findViewById(R.id.func_BT);
        if(btn != null) {
            btn.setCommands(btnCommands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindThreeModeKeysView(MultiButton btn) {
        if(btn != null) {
            List<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    // The result of the calculator call is passed back as is, unlike the NORMAL
                    // entries that return a fixed false.
                    return getCalculator().onThreeModeKeyClick();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    getCalculator().onThreeModeKeyShiftClick();
                    return false;
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindShiftKeysTwo(View view) {
        List<ButtonDescriptor> btnCommands;
        MultiButton btn;
        btnCommands = new ArrayList();
        btnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onEquationClick();
                return false;
            }
        }));
        btnCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                return getCalculator().setBitSize(BitWidth.BIT_32);
            }
        }));
        btn = (MultiButton) view.findViewById(R.id.equation_BT);
        if (btn != null) {
            btn.setCommands(btnCommands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindShiftKeysView(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    return getCalculator().onShiftKeyClick();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    getCalculator().onShiftKeyShiftClick();
                    return false;
                }
            }));
            btn.setCommands(commands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindShiftKeysThree(View view) {
        List<ButtonDescriptor> btnCommands = new ArrayList<>();
        btnCommands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                getCalculator().onZoomClick();
                return false;
            }
        }));
        btnCommands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
            @Override
            public Boolean check(Object result, View view) {
                return getCalculator().setBitSize(BitWidth.BIT_64);
            }
        }));
        MultiButton btn = (MultiButton) view.findViewById(R.id.zoom_BT);
        if (btn != null) {
            btn.setCommands(btnCommands);
            bindCommand(btn);
        }
    }

    @Override
    protected void bindThreeModeKeysTwo(MultiButton btn) {
        if (btn != null) {
            List<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    return getCalculator().onSecondThreeModeKeyClick();
                }
            }));
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean check(Object result, View view) {
                    getCalculator().onSecondThreeModeKeyShiftClick();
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

    @Override
    public KeyboardPresenter getPanel() {
        // Returns the same presenter as getCalculator, so callers of getPanel reach the calculator
        // presenter.
        return getCalculator();
    }

    protected AbstractMethodError createAbstractError() {
        return null;
    }

    public CalculatorPresenter getCalculator() {
        // The cast assumes the host's presenter is a CalculatorPresenter; any other type throws
        // ClassCastException here.
        return (CalculatorPresenter) super.getPanel();
    }
}
