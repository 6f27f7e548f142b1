package casio.keyboard;

import com.soltavik.tool.calc.colorful.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import casio.matrix.DocumentView;
import casio.keyboard.dialog.DialogHelper;
import casio.input.keys.PressListener;
import casio.keypad.ComplexMenu;
import casio.keypad.FunctionKeypadBinder;
import casio.keypad.MatrixMenu;
import casio.keypad.ModeKeypadBinder;
import casio.keypad.NavigationMenu;
import casio.keypad.NumberMenu;
import casio.keypad.ShortcutMenu;
import casio.keyboard.adapter.PageViewAdapter;
import casio.input.touch.TouchRepeater;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.dialogs.DialogOwner;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.expr.syntax.Token;
import casio.expr.operator.OperatorFactory2;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.ConstantFactory;
import casio.f.d.bracket.BracketFactory;
import casio.settings.AppSettings;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.history.HistoryActivity;
import com.soltavik.tool.calc.colorful.view.DisplayLayout;
import com.soltavik.tool.calc.colorful.view.viewgroup.LockableViewPager;
import com.soltavik.tool.calc.colorful.view.viewgroup.DisableableLinearLayout;
import ti84.keymap.KeypadBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;
import java.util.function.Consumer;

/**
 * Base fragment for calculator keyboards. It keeps a stack of presenters whose top entry is the
 * current document, registers every button view for zoom and mode changes, and receives paste
 * broadcasts between onCreate() and onDestroy().
 */
public abstract class BaseKeyboardFragment extends Fragment implements View.OnClickListener,
        View.OnLongClickListener, View.OnTouchListener, DocumentView {

    public static final String EXTRA_DEFAULT_MODE = "FullKeyboardFragment.EXTRA_DEFAULT_MODE";
    public static final String FIRST_CLICK_EQUAL_KEY = "KEY_FIRST_CLICK_EQUAL";
    private static final String TAG = "BaseKeyboardFragment";
    public static final String ACTION_PASTE = "casio.calculator.keyboards.ACTION_PASTE";
    protected final ArrayList<MultiButton> buttonViews = new ArrayList<>();
    //stack of keyboard listeners, the top one is the current listener
    protected final Stack listenerStack = new Stack();
    protected PressListener keyboardHost;
    protected LockableViewPager viewPager;
    protected ModeItem mode;
    protected AppSettings settings;
    protected DisplayLayout displayView;
    private BroadcastReceiver pasteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //call onPaste() when receive "casio.calculator.keyboards.ACTION_PASTE"
            if (intent != null && ACTION_PASTE.equals(intent.getAction())) {
                onPaste();
            }
        }
    };

    private void showOptionsDialog(String[] titles, View sender) {
        final ResultCallback<Result> callback = new ResultCallback<Result>() {
            @Override
            public void onResult(Result result) {
                KeyboardPresenter currentDocument = getCurrentDocument();
                if (currentDocument != null) {
                    // Only the first default item is inserted, so the result must hold at least
                    // one item. onError does nothing.
                    currentDocument.addToken((FunctionNode) result.getDefaultItems().get(0));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        };
        final DialogOwner dialogOwner = DialogOwner.create(Arrays.asList(titles), callback);
        DialogUtils.show(getActivity(), dialogOwner, sender);
    }

    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        KeyboardManager manager = new KeyboardManager(getActivity());  //get proper keyboard view
        View view = inflater.inflate(manager.getKeyboardResId(), container, false);
        viewPager = view.findViewById(R.id.pager);
        displayView = view.findViewById(R.id.display_layout);
        if (viewPager != null) {
            viewPager.setAdapter(new PageViewAdapter(BaseKeyboardFragment.this));
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                //keep all pages loaded
                viewPager.setOffscreenPageLimit(adapter.getCount());
            }
        }
        return view;
    }

    @Override
    public KeyboardPresenter getDocument() {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "popKeyboardListener() called");
        }
        // Pops the top presenter, so the stack must hold at least two entries; with only one,
        // peek() below throws EmptyStackException.
        KeyboardPresenter oldListener = (KeyboardPresenter) listenerStack.pop();

        //save settings of current listener
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        // The popped presenter's preferences are written before it is dropped, so its state
        // survives into the next setDocument() call, which reads the same "keyboard" preferences.
        oldListener.savePreferences(editor);
        editor.apply();

        KeyboardPresenter newListener = (KeyboardPresenter) listenerStack.peek();

        // The presenter that becomes current again gets onResume(), while setDocument() calls
        // onPause() on the one being covered.
        newListener.onResume();

        setCurrentDocument(newListener);
        return newListener;
    }

    /**
     * create a button with int
     */
    public ButtonDescriptor createIntButton(final ButtonMode main, final int value) {
        return new ButtonDescriptor(main, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object holder, View view) {
                // Does nothing when there is no current document. Returning false matches every
                // button factory here.
                KeyboardPresenter listener = getCurrentDocument();
                if (listener != null) {
                    listener.setMode(value);
                }
                return false;
            }
        });
    }

    public ButtonDescriptor createIntPairButton(final ButtonMode main, final int x, final int y) {
        return new ButtonDescriptor(main, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object holder, View view) {
                KeyboardPresenter listener = getCurrentDocument();
                if (listener != null) {
                    listener.setSize(x, y);
                }
                return false;
            }
        });
    }

    public ButtonDescriptor createItemButton(final ButtonMode mode, final Token item) {
        return new ButtonDescriptor(mode, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object o, View view) {
                KeyboardPresenter listener = getCurrentDocument();
                // A copy is inserted each press, so the template token bound to the button is
                // never shared with the document.
                Token copy = item.copy();
                if (listener != null) {
                    listener.addToken(copy);
                }
                return false;
            }
        });
    }

    public ButtonDescriptor createStringButton(final ButtonMode main, final String symbol) {
        return new ButtonDescriptor(main, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object holder, View view) {
                KeyboardPresenter listener = getCurrentDocument();
                if (listener != null) {
                    listener.addToken(FunctionFactory.createPlainFunction(symbol));
                }
                return false;
            }
        });
    }

    /**
     * scale text size of all buttons
     */
    @Override
    public void setZoom(float percentage) {
        int size = buttonViews.size();
        if (DebugLog.enabled) DebugLog.log(TAG, "size = " + size);
        // Every registered button is assumed to be a MultiButton, because addButton() and
        // setStyleAnimated() accept only that type.
        for (Object item : buttonViews) {
            MultiButton button = (MultiButton) item;
            button.setTextSizeScale(percentage);
        }
    }

    /**
     * show dialog with options
     */
    public void showOptionsDialog(int key, View sender) {
        String[] titles = getResources().getStringArray(key);
        showOptionsDialog(titles, sender);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //handle license
        if (!LicenseChecker.isLicensed(getContext())) {
            DisableableLinearLayout lockableView = view.findViewById(R.id.lockable_view);
            if (lockableView != null) {
                lockableView.setDisable(true);
                lockableView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LicenseChecker.isLicensed(getContext())) {
                            ((DisableableLinearLayout) v).setDisable(false);
                        } else {
                            DialogHelper.showConfirmDialog(BaseKeyboardFragment.this);
                        }
                    }
                });
            }
        }
        setupButtons(view);
    }


    /**
     * push keyboard listener to stack
     *
     * @param newListener - new listener
     */
    @Override
    public void setDocument(KeyboardPresenter newListener) {
        if (DebugLog.enabled)
            DebugLog.log(TAG, "pushKeyboardListener() called with: listener = [" + newListener + "]");
        // The presenter about to be covered is notified before the push; on the first push the
        // stack is empty and nothing is called.
        if (!listenerStack.isEmpty() && listenerStack.peek() != null) {
            ((KeyboardPresenter) listenerStack.peek()).onPause();
        }
        listenerStack.push(newListener);
        setCurrentDocument(newListener);

        //apply settings to listener
        SharedPreferences preferences = getPreferences();
        // Settings are applied after the presenter becomes current, from the same preferences file
        // that getDocument() and saveAndClearStack() write to.
        newListener.applyPreferences(preferences);
    }

    /**
     * register a button and attach click, long click and touch listeners
     */
    @Override
    public void addButton(MultiButton button) {
        if (button == null) return;
        buttonViews.add(button);
        View view = (View) button;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        view.setOnTouchListener(this);
    }

    /**
     * add new button view
     *
     * @param button    - new button
     * @param animation attach a repeating touch handler to this button
     */
    @Override
    public void setStyleAnimated(MultiButton button, boolean animation) {
        // Unlike addButton(), this adds no long-click listener. Touches go to the repeating touch
        // handler (when animation is true), which consumes them and calls onClick itself; the
        // click listener serves clicks that come without a touch (performClick, accessibility).
        if (button == null) return;
        buttonViews.add(button);
        View view = (View) button;
        view.setOnClickListener(this);
        if (animation) {
            // The first repeat fires after 400 ms and later repeats every 200 ms. This fragment
            // serves as both the click and the long-click target.
            TouchRepeater handler = new TouchRepeater(400, 200, this, this);
            view.setOnTouchListener(handler);
        }
    }


    /**
     * select mode "expressions" on all buttons
     */
    @Override
    public void setButtonMode(ButtonMode expressions) {
        for (Object item : buttonViews) {
            MultiButton button = (MultiButton) item;
            button.selectMode(expressions);
        }
    }

    @Override
    public void setPressListener(PressListener listener) {
        this.keyboardHost = listener;
    }

    /**
     * Applies the stored keyboard settings (sound, gestures, paging, decimal mark) to the views.
     */
    public abstract void updateFromSettings();

    /**
     * Copies the expression of the current document to the clipboard.
     */
    public abstract void copyResult();

    /**
     * Hooks for a keyboard that becomes, or stops being, the one shown.
     */
    public void onActivated() {
    }

    public void onDeactivated() {
    }


    public AppSettings getSettings() {
        return settings;
    }

    @Override
    public void onDestroy() {
        Context context = getContext();
        if (context != null) {
            // Pairs with the registerReceiver() call in onCreate(). The receiver is registered only when
            // a context was present there.
            context.unregisterReceiver(pasteReceiver);
        }
        super.onDestroy();
    }

    public ButtonDescriptor createItemButtonWithHandler(final ButtonMode main, final Token item) {
        return new ButtonDescriptor(main, new ViewTransformer() {
            @Override
            public Boolean applyToView(Object holder, View view) {
                KeyboardPresenter listener = getCurrentDocument();
                Token copy = item.copy();
                if (listener != null) {
                    listener.addToken(copy);
                }
                return false;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        this.settings = AppSettings.create(context); //get settings manager
        // COMPUTE is the fallback when no EXTRA_DEFAULT_MODE argument is given.
        this.mode = CalcMode.COMPUTE;
        if (getArguments() != null && getArguments().getString(EXTRA_DEFAULT_MODE) != null) {
            String modeId = getArguments().getString(EXTRA_DEFAULT_MODE);
            ModeItem mode = ModeRegistry.findByName(modeId);
            // An id that findByName() cannot resolve keeps the default.
            if (mode != null) {
                this.mode = mode;
            }
        }

        //set default listener to this fragment
        PressListener listener = new KeyboardManager(getActivity()).createKeyboard(this, mode);
        // The key bindings of the mode are made with the fragment, so setupButtons() has them when
        // the views exist.
        this.setPressListener(listener);
        if (getContext() != null) {
            getContext().registerReceiver(pasteReceiver, new IntentFilter(ACTION_PASTE));
        }
    }

    public abstract void onPaste();

    /**
     * The keys of this keyboard, for highlighting them: {@link #highlightView(int)},
     * {@link #releaseAll()}, {@link #releaseAlpha()}.
     */
    public BaseKeyboardFragment getViewContainer() {
        return this;
    }

    /**
     * The shift and alpha state of the current document: {@link #getShift()},
     * {@link #setShift(boolean)}, {@link #setAlpha(boolean)}.
     */
    public BaseKeyboardFragment getStateOutput() {
        return this;
    }

    /**
     * Shows the key with the given id as pressed (a modifier that is on).
     */
    public void highlightView(int id) {
        for (MultiButton button : buttonViews) {
            if (button instanceof View && button.getId() == id) {
                ((View) button).setSelected(true);
            }
        }
    }

    /**
     * Shows every key as released.
     */
    public void releaseAll() {
        for (MultiButton button : buttonViews) {
            if (button instanceof View) {
                ((View) button).setSelected(false);
            }
        }
    }

    /**
     * Shows the alpha keys as released.
     */
    public void releaseAlpha() {
        for (MultiButton button : buttonViews) {
            if (button instanceof View
                    && (button.getId() == R.id.btn_alpha || button.getId() == R.id.btn_alpha2)) {
                ((View) button).setSelected(false);
            }
        }
    }

    public boolean getShift() {
        KeyboardPresenter document = getCurrentDocument();
        return document != null && document.getKeyboardModel() == ButtonMode.SHIFT;
    }

    public void setShift(boolean shift) {
        KeyboardPresenter document = getCurrentDocument();
        if (document != null && getShift() != shift) {
            document.toggleShift();
        }
    }

    public void setAlpha(boolean alpha) {
        KeyboardPresenter document = getCurrentDocument();
        if (document != null && (document.getKeyboardModel() == ButtonMode.ALPHA) != alpha) {
            document.toggleAlpha();
        }
    }

    // ---------------------------------------------------------------- key commands
    // The commands that KeyBindingsScreen binds to the keys of the FX keyboard. Their names don't
    // tell the key: each does what the key bound to it does (its caption, or its shifted caption
    // when bound to the SHIFT layer), through the current document's handler of that key.

    private KeyboardPresenter document() {
        return getCurrentDocument();
    }

    private void act(Consumer<KeyboardPresenter> key) {
        KeyboardPresenter document = document();
        if (document != null) key.accept(document);
    }

    private void insert(Token... tokens) {
        act(document -> document.addTokens(tokens));
    }

    /**
     * The command of the keys that tell themselves apart by a code: the cursor keys ("0" left,
     * "1" right, "2" up, "3" down), Ans ("(") and PreAns (")"), RCL ("\\"), × ("?") and 9 ("").
     */
    public void appendExpressionInput(String code) {
        switch (code) {
            case "0": act(KeyboardPresenter::pressLeft); break;
            case "1": act(KeyboardPresenter::pressRight); break;
            case "2": act(KeyboardPresenter::pressUp); break;
            case "3": act(KeyboardPresenter::pressDown); break;
            case "(": act(KeyboardPresenter::insertRecalled); break;
            case ")": insert(ArgumentFactory.createVariable("PreAns")); break;
            case "\\": toggleRecallMode(); break;
            case "?": act(KeyboardPresenter::clickMultiply); break;
            default: act(KeyboardPresenter::showKeypad); break;
        }
    }

    /**
     * Types a digit through the document's handler of that digit key, as the digit keys do.
     */
    public void typeDigit(int digit) {
        switch (digit) {
            case 1: lnVal(); break;
            case 2: shiftToLeftF5(); break;
            case 3: multiplyTwo(); break;
            case 4: toggleIDE(); break;
            case 5: enterEulerUnit(); break;
            case 6: csExponent(); break;
            case 7: varSetup(); break;
            case 8: closeParentheses(); break;
            case 9: appendExpressionInput(""); break;
            default: strForm(); break;
        }
    }

    /** 1 */
    public void lnVal() {
        act(KeyboardPresenter::resetState);
    }

    /** 2 */
    public void shiftToLeftF5() {
        act(KeyboardPresenter::openMenu);
    }

    /** 3 */
    public void multiplyTwo() {
        act(KeyboardPresenter::closeMenu);
    }

    /** 4 */
    public void toggleIDE() {
        act(KeyboardPresenter::refreshDisplay);
    }

    /** 5 */
    public void enterEulerUnit() {
        act(KeyboardPresenter::undo);
    }

    /** 6 */
    public void csExponent() {
        act(KeyboardPresenter::redo);
    }

    /** 7 */
    public void varSetup() {
        act(KeyboardPresenter::clearHistory);
    }

    /** 8 */
    public void closeParentheses() {
        act(KeyboardPresenter::resetCursor);
    }

    /** 0 */
    public void strForm() {
        act(KeyboardPresenter::hideKeypad);
    }

    /** . */
    public void defSound() {
        act(KeyboardPresenter::clickDot);
    }

    /** + */
    public void AlphaLock() {
        act(KeyboardPresenter::clickAdd);
    }

    /** − */
    public void floorVar() {
        act(KeyboardPresenter::clickSubtract);
    }

    /** ÷ */
    public void switchToListMode() {
        act(KeyboardPresenter::clickDivide);
    }

    /** ( */
    public void cosVal() {
        insert(BracketFactory.parenthesesOpen());
    }

    /** ) */
    public void absVal() {
        insert(BracketFactory.parenthesesClose());
    }

    /** AC */
    public void shiftToLeftF4() {
        act(KeyboardPresenter::clearExpression);
    }

    /** = */
    public void shiftRight() {
        act(KeyboardPresenter::clickEnter);
    }

    /** = of the toolbar: evaluates the expression */
    public void executeRightEquals() {
        shiftRight();
    }

    /** MODE (and SHIFT 2, CMPLX): the modes to choose from */
    public void executeLeftEquals() {
        showOptionsDialog(getView());
    }

    /** sin */
    public void rootMultiplierInput() {
        act(KeyboardPresenter::isGestureEnabled);
    }

    /** cos */
    public void decimalToFracInput() {
        act(KeyboardPresenter::isRadix);
    }

    /** SHIFT cos: cos⁻¹ */
    public void fracToDecimalInput() {
        act(KeyboardPresenter::onAcosKey);
    }

    /** ln */
    public void convertToBase2() {
        act(KeyboardPresenter::insertDigitGroup);
    }

    /** log */
    public void cubeRtVal() {
        act(KeyboardPresenter::insertSeparator);
    }

    /** x² */
    public void nthRt() {
        act(KeyboardPresenter::hasNext);
    }

    /** x^□ */
    public void resetLeaves() {
        act(KeyboardPresenter::isPlaying);
    }

    /** ×10ˣ */
    public void modZ() {
        act(KeyboardPresenter::insertExponent);
    }

    /** the fraction □/□ */
    public void verX() {
        act(KeyboardPresenter::insertFraction);
    }

    /** °′″ */
    public void divideTwo() {
        act(KeyboardPresenter::refreshOnly);
    }

    /** hyp */
    public void minusTwo() {
        act(KeyboardPresenter::isPagingEnabled);
    }

    /** ENG */
    public void sinVal() {
        act(KeyboardPresenter::insertNotation);
    }

    /** SHIFT ENG: the imaginary unit i */
    public void arcsin() {
        insert(ConstantFactory.createImaginary());
    }

    /** SHIFT (: % */
    public void arccos() {
        act(KeyboardPresenter::insertPercent);
    }

    /** S⇔D, and SHIFT S⇔D: the next form of the result */
    public void zoomInput() {
        act(KeyboardPresenter::isReady);
    }

    public void solFunc() {
        zoomInput();
    }

    /** ALPHA S⇔D: the variable Y */
    public void displayStat() {
        insert(ArgumentFactory.createVariable("Y"));
    }

    /** STO S⇔D: the result stored into Y */
    public void solText() {
        insert(OperatorFactory2.storeOperator(), ArgumentFactory.createVariable("Y"));
        shiftRight();
    }

    /** M+: the value added to the memory M */
    public void power2() {
        act(KeyboardPresenter::canRedo);
    }

    /** ALPHA M+: the variable M */
    public void switchToToggleMode() {
        insert(ArgumentFactory.createVariable("M"));
    }

    /** SHIFT 1: STAT */
    public void eToPower() {
        applyMode(CalcMode.STAT, true);
    }

    /** SHIFT 6: DISTR, the distributions, which this keyboard has no list of */
    public void con0Exponent() {
    }

    /** SHIFT 7: CONST */
    public void searchAll() {
        act(KeyboardPresenter::insertConstant);
    }

    /** SHIFT 8: CONV */
    public void graphOrSolve() {
        openConversions();
    }

    /** the letters layer */
    public void switchToAlphabet() {
        setAlpha(true);
    }

    /** the menu key of the toolbar: the modes */
    public void menuEntry() {
        executeLeftEquals();
    }

    /** Shows the modes to choose from; keyboards that offer them override this. */
    protected void showOptionsDialog(View anchor) {
    }

    /** Switches to the given mode; keyboards that have modes override this. */
    void applyMode(ModeItem mode, boolean fragmentCreated) {
    }

    // The commands of the function-menu keyboard (FunctionMenu), reached through
    // FunctionMenu.getKeyBindings(). The toggles answer true: the layer they set is kept.

    /** = on the key pair: evaluates */
    public boolean bindNormalKeyPair(View view) {
        executeRightEquals();
        return false;
    }

    public boolean toggleShift() {
        KeyboardPresenter document = document();
        if (document != null) document.toggleShift();
        return true;
    }

    public boolean toggleAlpha() {
        KeyboardPresenter document = document();
        if (document != null) document.toggleAlpha();
        return true;
    }

    public boolean toggleStoreMode() {
        KeyboardPresenter document = document();
        if (document != null) document.clickSto();
        return true;
    }

    /** RCL: the next variable key recalls its value, held like a shift layer (the letters') */
    public boolean toggleRecallMode() {
        return toggleAlpha();
    }

    /** hyp */
    public boolean toggleHyperbolic() {
        KeyboardPresenter document = document();
        return document != null && document.onHypKey();
    }

    /** the inverse functions are on the shift layer */
    public boolean toggleInverse() {
        return toggleShift();
    }

    /** DRG */
    public boolean toggleAngleUnit() {
        KeyboardPresenter document = document();
        return document != null && document.onDegKey();
    }

    /** S⇔D */
    public boolean toggleFractionMode() {
        KeyboardPresenter document = document();
        return document != null && document.isReady();
    }

    /** ENG: ×10ⁿ notation */
    public boolean toggleEngineeringMode() {
        KeyboardPresenter document = document();
        if (document != null) document.insertNotation();
        return false;
    }

    public void openSettings() {
        KeyboardPresenter document = document();
        if (document != null && document.getListener() != null) {
            document.getListener().openSettings();
        }
    }

    public void openSetupMenu() {
        openSettings();
    }

    public void openModeMenu() {
        executeLeftEquals();
    }

    public void openCatalog() {
        openModeMenu();
    }

    public void openConstants() {
        KeyboardPresenter document = document();
        if (document != null) document.insertConstant();
    }

    public void openConversions() {
        KeyboardPresenter document = document();
        if (document != null && document.getListener() != null) {
            document.getListener().openUnitConverter();
        }
    }

    /** the variables: recalls the answer */
    public void openVariables() {
        insertAnswer();
    }

    /** back to the first page of the keyboard */
    public void dismiss() {
        isEditable();
    }

    public void insertTokens(Token[] tokens) {
        KeyboardPresenter document = document();
        if (document != null) document.addTokens(tokens);
    }

    public void insertAnswer() {
        KeyboardPresenter document = document();
        if (document != null) document.insertRecalled();
    }

    public void moveCursorUp() {
        KeyboardPresenter document = document();
        if (document != null) document.pressUp();
    }

    public void moveCursorDown() {
        KeyboardPresenter document = document();
        if (document != null) document.pressDown();
    }

    public void moveCursorLeft() {
        act(KeyboardPresenter::pressLeft);
    }

    public void moveCursorRight() {
        act(KeyboardPresenter::pressRight);
    }

    public void moveCursorToStart() {
        act(KeyboardPresenter::moveCursorStart);
    }

    public void deleteBackward() {
        KeyboardPresenter document = document();
        if (document != null) document.deleteToken();
    }

    public void evaluate() {
        executeRightEquals();
    }

    public void clearInput() {
        KeyboardPresenter document = document();
        if (document != null) document.clearInput();
    }

    /**
     * Clears the expression of the current document.
     */
    @Override
    public void clearAll() {
        KeyboardPresenter document = getCurrentDocument();
        if (document != null) {
            document.clearExpression();
        }
    }

    protected void setupButtons(View view) {
        //reset state of all button to default when setup
        for (Object item : buttonViews) {
            MultiButton button = (MultiButton) item;
            button.reset();
        }
        long start = System.currentTimeMillis();
        // A host that implements KeypadBinder binds every key in one call. Otherwise each listed
        // view id is pressed once through the host, and then the menu and keypad binders attach
        // their handlers.
        if (keyboardHost instanceof KeypadBinder) {
            //if keyboard host is support binder, we can call bind
            KeypadBinder binder = (KeypadBinder) keyboardHost;
            binder.bindAllKeys(view);
        } else {

            keyboardHost.onPress(view, R.id.btn_shift);
            keyboardHost.onPress(view, R.id.btn_alpha);
            keyboardHost.onPress(view, R.id.btn_left);
            keyboardHost.onPress(view, R.id.btn_mode);
            keyboardHost.onPress(view, R.id.btn_page_first);
            keyboardHost.onPress(view, R.id.btn_page_second);
            keyboardHost.onPress(view, R.id.btn_calc);
            keyboardHost.onPress(view, R.id.btn_integral);
            keyboardHost.onPress(view, R.id.btn_reciprocal);
            keyboardHost.onPress(view, R.id.btn_log_base);
            keyboardHost.onPress(view, R.id.btn_fraction);
            keyboardHost.onPress(view, R.id.btn_sqrt);
            keyboardHost.onPress(view, R.id.btn_square);
            keyboardHost.onPress(view, R.id.btn_power);
            keyboardHost.onPress(view, R.id.btn_log);
            keyboardHost.onPress(view, R.id.btn_ln);
            keyboardHost.onPress(view, R.id.btn_negative);
            keyboardHost.onPress(view, R.id.btn_degree);
            keyboardHost.onPress(view, R.id.btn_hyp);
            keyboardHost.onPress(view, R.id.btn_sin);
            keyboardHost.onPress(view, R.id.btn_cos);
            keyboardHost.onPress(view, R.id.btn_tan);
            keyboardHost.onPress(view, R.id.btn_recall);
            keyboardHost.onPress(view, R.id.btn_eng);
            keyboardHost.onPress(view, R.id.btn_open_bracket);
            keyboardHost.onPress(view, R.id.btn_close_bracket);
            keyboardHost.onPress(view, R.id.btn_s_to_d);
            keyboardHost.onPress(view, R.id.btn_m_plus);
            keyboardHost.onPress(view, R.id.btn_seven);
            keyboardHost.onPress(view, R.id.btn_eight);
            keyboardHost.onPress(view, R.id.btn_nine);
            keyboardHost.onPress(view, R.id.btn_delete);
            keyboardHost.onPress(view, R.id.btn_clear);
            keyboardHost.onPress(view, R.id.btn_four);
            keyboardHost.onPress(view, R.id.btn_five);
            keyboardHost.onPress(view, R.id.btn_six);
            keyboardHost.onPress(view, R.id.btn_multiply);
            keyboardHost.onPress(view, R.id.btn_divide);
            keyboardHost.onPress(view, R.id.btn_one);
            keyboardHost.onPress(view, R.id.btn_two);
            keyboardHost.onPress(view, R.id.btn_three);
            keyboardHost.onPress(view, R.id.btn_add);
            keyboardHost.onPress(view, R.id.btn_subtract);
            keyboardHost.onPress(view, R.id.btn_zero);
            keyboardHost.onPress(view, R.id.btn_decimal_point);
            keyboardHost.onPress(view, R.id.btn_exp10);
            keyboardHost.onPress(view, R.id.btn_ans);
            keyboardHost.onPress(view, R.id.btn_equals);
            keyboardHost.onPress(view, R.id.toolbar_equals_button);

            // These run only in the non-binder branch, after the id presses above.
            new ShortcutMenu(this).buildMenu(this, view);
            new FunctionKeypadBinder().bindKeys(this, view);
            new ModeKeypadBinder(this).bindKeys(this, view);
            new ComplexMenu(this).buildMenu(this, view);
            new MatrixMenu(this).buildMenu(this, view);
            new NumberMenu(this).buildMenu(this, view);
            new NavigationMenu(this).buildMenu(this, view);
        }

        if (DebugLog.enabled) DebugLog.log(TAG, "setupButtons: time = " +
                (System.currentTimeMillis() - start));

    }

    /**
     * Saves every presenter into one editor and applies once. Entries are popped top first, so for
     * a key that several presenters write, the one lowest in the stack is stored last.
     */
    protected void saveAndClearStack() {
        //save settings of all listeners
        SharedPreferences preferences = getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        while (!listenerStack.isEmpty()) {
            KeyboardPresenter oldListener = (KeyboardPresenter) listenerStack.pop();
            oldListener.savePreferences(editor);
        }
        editor.apply();
    }

    /**
     * go back to the first page if another page is shown
     */
    @Override
    public boolean isEditable() {
        if (viewPager != null) {
            // Returns true only when it moved the pager back to page 0, which tells the caller the
            // event was used.
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
                return true;
            }
        }
        return false;
    }

    /**
     * show a hint dialog until the user dismisses it once
     */
    public void showFirstClickHint() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        // Shown until the user presses Done, which stores false. Cancelling the dialog any other
        // way leaves it to show again.
        boolean show = settings.getBooleanPref(FIRST_CLICK_EQUAL_KEY, /*default = */ true);
        if (show) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.first_click_equal_key_msg);
            builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    settings.putBooleanPref(FIRST_CLICK_EQUAL_KEY, false);
                    dialog.cancel();
                }
            });
            DialogUtils.show(getActivity(), builder.create());
        }
    }

    public void openHistory() {
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Started from the activity, so the result goes to the activity's onActivityResult
            // under request code 1002, not to this fragment.
            activity.startActivityForResult(intent, /*request code for get result*/1002);
        }
    }

}
