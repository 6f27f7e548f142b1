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
            DebugLog.log(TAG, (Object) "popKeyboardListener() called");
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

        // The presenter that becomes current again gets onPause(), while setDocument() calls
        // onResume() on the one being covered.
        newListener.onPause();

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
        if (DebugLog.enabled) DebugLog.log(TAG, (Object) ("size = " + size));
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
            DebugLog.log(TAG, (Object) ("pushKeyboardListener() called with: listener = [" + newListener + "]"));
        // The presenter about to be covered is notified before the push; on the first push the
        // stack is empty and nothing is called.
        if (!listenerStack.isEmpty() && listenerStack.peek() != null) {
            ((KeyboardPresenter) listenerStack.peek()).onResume();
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
        // Unlike addButton(), this adds no click or long-click listener. The button only reacts
        // through the repeating touch handler, and only when animation is true.
        if (button == null) return;
        buttonViews.add(button);
        View view = (View) button;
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
            // Only the id is checked for null here, so an id that findByName() cannot resolve
            // still replaces the default with whatever it returns.
            if (modeId != null) {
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

            keyboardHost.onPress(view, 2131362235);
            keyboardHost.onPress(view, 2131362085);
            keyboardHost.onPress(view, 2131362176);
            keyboardHost.onPress(view, 2131362205);
            keyboardHost.onPress(view, 2131362193);
            keyboardHost.onPress(view, 2131362230);
            keyboardHost.onPress(view, 2131362099);
            keyboardHost.onPress(view, 2131362122);
            keyboardHost.onPress(view, 2131362224);
            keyboardHost.onPress(view, 2131362182);
            keyboardHost.onPress(view, 2131362155);
            keyboardHost.onPress(view, 2131362242);
            keyboardHost.onPress(view, 2131362243);
            keyboardHost.onPress(view, 2131362219);
            keyboardHost.onPress(view, 2131362181);
            keyboardHost.onPress(view, 2131362180);
            keyboardHost.onPress(view, 2131362208);
            keyboardHost.onPress(view, 2131362123);
            keyboardHost.onPress(view, 2131362174);
            keyboardHost.onPress(view, 2131362238);
            keyboardHost.onPress(view, 2131362111);
            keyboardHost.onPress(view, 2131362249);
            keyboardHost.onPress(view, 2131362222);
            keyboardHost.onPress(view, 2131362143);
            keyboardHost.onPress(view, 2131362214);
            keyboardHost.onPress(view, 2131362105);
            keyboardHost.onPress(view, 2131362229);
            keyboardHost.onPress(view, 2131362191);
            keyboardHost.onPress(view, 2131362233);
            keyboardHost.onPress(view, 2131362142);
            keyboardHost.onPress(view, 2131362209);
            keyboardHost.onPress(view, 2131362124);
            keyboardHost.onPress(view, 2131362102);
            keyboardHost.onPress(view, 2131362154);
            keyboardHost.onPress(view, 2131362152);
            keyboardHost.onPress(view, 2131362239);
            keyboardHost.onPress(view, 2131362207);
            keyboardHost.onPress(view, 2131362134);
            keyboardHost.onPress(view, 2131362213);
            keyboardHost.onPress(view, 2131362259);
            keyboardHost.onPress(view, 2131362250);
            keyboardHost.onPress(view, 2131362082);
            keyboardHost.onPress(view, 2131362246);
            keyboardHost.onPress(view, 2131362282);
            keyboardHost.onPress(view, 2131362121);
            keyboardHost.onPress(view, 2131362147);
            keyboardHost.onPress(view, 2131362087);
            keyboardHost.onPress(view, 2131362144);
            keyboardHost.onPress(view, 2131362731);

            // These run only in the non-binder branch, after the id presses above.
            new ShortcutMenu(this).buildMenu(this, view);
            new FunctionKeypadBinder().bindKeys(this, view);
            new ModeKeypadBinder(this).bindKeys(this, view);
            new ComplexMenu(this).buildMenu(this, view);
            new MatrixMenu(this).buildMenu(this, view);
            new NumberMenu(this).buildMenu(this, view);
            new NavigationMenu(this).buildMenu(this, view);
        }

        if (DebugLog.enabled) DebugLog.log(TAG, (Object) ("setupButtons: time = " +
                (System.currentTimeMillis() - start)));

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
