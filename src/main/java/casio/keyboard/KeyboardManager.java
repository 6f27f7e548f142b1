/*
 * Chooses keyboard resources and key-handling objects from three inputs: app preferences, the
 * current theme's theme_hide_keyboard attribute and the installed package. A stored boolean
 * enables or disables the full layout, and a stored layout name falls back to a package-dependent
 * default from getLayoutName. getKeyboardType, getKeyboardResId and createKeyboard all derive
 * their answers from these same values, so a change through setKeyboardType affects all three.
 */
package casio.keyboard;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.content.res.TypedArray;

import casio.matrix.DeviceChecker;
import casio.keyboard.KeyboardType;
import casio.input.keys.PressListener;
import casio.b.f.f.actions.FunctionMenu;
import casio.b.f.f.items.KeypadLayout;
import casio.ui.keyactions.KeyMenuController;
import casio.b.f.f.keyboard.KeyBindingsScreen;
import casio.b.f.f.views.SettingsItemView;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.settings.AppSettings;
import com.soltavik.common.debug.DebugLog;
import ti84.keymap.KeypadBinder;

import java.io.RandomAccessFile;

public class KeyboardManager implements KeyboardFactory {
    public ClassNotFoundException classError;
    private static final String TAG = "KeyboardManager";
    /**
     * Preference key for the "full keyboard enabled" flag. Every reader treats a missing value as
     * true.
     */
    private static final String keyboardLayoutKey = "KEY_KEYBOARD_LAYOUT";
    protected InterruptedException pendingInterrupt;
    private VerifyError verifyError;
    private IllegalArgumentException argumentError;
    private final Context context;
    private final AppSettings preferences;

    public KeyboardManager(Context context) {
        this.context = context;
        preferences = new AppSettings(context);
    }

    @Override
    public int getSimpleKeyboardId() {
        // Default false: a theme without the attribute is treated as not hiding the keyboard.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{R.attr.theme_hide_keyboard});
        boolean hideKeyboard = array.getBoolean(0, false);
        final int keyboardResId;
        // A hiding theme gets keyboard_hidden, and any other theme logs a warning and gets
        // keyboard_no_alpha_new.
        if (hideKeyboard) {
            keyboardResId = R.layout.keyboard_hidden;
        } else {
            DebugLog.warn(TAG, "getSimpleKeyboardId: keyboard not found");
            keyboardResId = R.layout.keyboard_no_alpha_new;
        }
        return keyboardResId;
    }

    @Override
    public PressListener createKeyboard(BaseKeyboardFragment keyboardFragment, ModeItem mode) {
        // The order of checks matters. The BASE_N and UNIT_CONVERTER modes win over every
        // preference, then a SimpleKeyboardFragment, then the disabled flag, and only then the
        // layout name.
        if (mode == CalcMode.BASE_N) {
            return new KeypadLayout(keyboardFragment);
        }

        if (mode == ModeRegistry.UNIT_CONVERTER) {
            return new SettingsItemView(keyboardFragment);
        }

        if (keyboardFragment instanceof SimpleKeyboardFragment) {
            return new KeyMenuController(keyboardFragment);
        }

        if (!preferences.getBooleanPref(keyboardLayoutKey, true)) {
            return new KeyMenuController(keyboardFragment);
        }

        // Only the casio and ti strings have their own branches, and any other name falls through
        // to FunctionMenu. For example, on an fx580 package with nothing stored, the default is
        // the fx_580 string, which matches neither branch.
        final String layoutName = loadLayoutName();
        if (layoutName.equals(context.getString(R.string.casio_keyboard))) {
            return new KeyBindingsScreen(keyboardFragment);
        }

        if (layoutName.equals(context.getString(R.string.ti))) {
            return new KeypadBinder(keyboardFragment);
        }
        return new FunctionMenu(keyboardFragment);
    }

    private String loadLayoutName() {
        // The stored name is keyed by a resource string, and the default is taken from the package
        // when nothing is stored.
        final String key = context.getString(R.string.pref_keyboard_layout);
        final String defaultLayout = getLayoutName();
        return preferences.getStringPref(key, defaultLayout);
    }

    public void setKeyboardType(KeyboardType keyboardType) {
        // Writes isCustomTheme as the enable flag, asynchronously via apply. False makes
        // getKeyboardType return SIMPLE.
        preferences.getEditor().putBoolean(keyboardLayoutKey, keyboardType.isCustomTheme()).apply();
    }

    @Override
    public int getKeyboardResId() {
        KeyboardType keyboardType = getKeyboardType();
        // Only TI_84 gets the st7920 layout. SIMPLE and CASIO_FX both take the theme-dependent
        // branch below.
        if (KeyboardType.TI_84.equals(keyboardType)) {
            return R.layout.keyboard_layout_st7920;
        } else {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{R.attr.theme_hide_keyboard});
            boolean hideKeyboard = array.getBoolean(0, false);
            final int keyboardResId;

            if (hideKeyboard) {
                keyboardResId = R.layout.keyboard_layout_st7920_basic;
            } else {
                keyboardResId = R.layout.keyboard_fx580;
            }
            return keyboardResId;
        }
    }

    public boolean isSimpleTheme() {
        // Reads the same attribute as getSimpleKeyboardId and getKeyboardResId, with the same
        // false default.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{R.attr.theme_hide_keyboard});
        return array.getBoolean(0, false);
    }

    public KeyboardType getKeyboardType() {
        final boolean enableKeyboard;
        enableKeyboard = preferences.getBooleanPref(keyboardLayoutKey, true);

        // A disabled flag gives SIMPLE whatever name is stored. When the flag is enabled, only an
        // exact match with the ti string gives TI_84, and casio, fx_580 or any other name gives
        // CASIO_FX.
        if (enableKeyboard) {
            final String prefLayoutName = loadLayoutName();
            final String ti84 = context.getString(R.string.ti);
            if (prefLayoutName.equals(ti84)) {
                return KeyboardType.TI_84;
            } else {
                return KeyboardType.CASIO_FX;
            }
        } else {
            return KeyboardType.SIMPLE;
        }
    }

    public String getLayoutName() {
        String ti84 = context.getString(R.string.ti);
        String fx580 = context.getString(R.string.fx_580);
        String casio = context.getString(R.string.casio_keyboard);
        final String defaultLayout;
        // The TI package check runs first, so a context matching both checks gets the ti default.
        // Contexts matching neither get the casio keyboard name.
        if (DeviceChecker.isTi83Package(context)) {
            defaultLayout = ti84;
        } else if (DeviceChecker.isFx580Package(context)) {
            defaultLayout = fx580;
        } else {
            defaultLayout = casio;
        }
        return defaultLayout;
    }

    private RandomAccessFile openFile() {
        return null;
    }

    protected UnsupportedOperationException createError() {
        return null;
    }
}
