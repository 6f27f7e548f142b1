/*
 * Reads and writes the app's settings in the default SharedPreferences and serves both
 * SettingsStore and MathSettings from one object. Most keys are string resources. Most typed reads
 * go through helpers that catch a type mismatch and return the caller's default, so a value stored
 * with an unexpected type gives the default instead of throwing. Getters often clamp or map what
 * is stored, turning numbers into ranges and strings into enums. Setters write the exact strings
 * those getters compare against. The static resetDefaults wipes the store and reloads defaults
 * from the preference XML files.
 */
package casio.settings;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import casio.config.AngleUnit;
import casio.config.OutputFormat;
import casio.config.PercentType;
import casio.evaluator.BitWidth;
import casio.evaluator.Radix;
import casio.f.a.format.FormatMode;
import casio.fonts.FontLoader;
import casio.graph.util.DarkTheme;
import casio.graph.util.LightTheme;
import casio.graph.util.Theme;
import casio.keyboard.KeyboardManager;
import casio.matrix.DeviceChecker;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.premium.XorCipher;
import com.soltavik.common.utils.DialogUtils;
import ti84.data.GraphMode;

public class AppSettings implements SettingsStore, MathSettings {
    /**
     * Used in two ways: its text is the preference key that setLicenseKey writes and
     * getEffectiveTypefaceName reads (both spell the same literal), and it is the key handed to
     * XorCipher in both of those methods.
     */
    private static final String FONT_KEY = "fasdasdasdasdasdajsdhada";

    /**
     * Bounds for the clamp in getScale; setScale writes the scale without clamping.
     */
    public static final float MIN_FONT_SCALE = 0.3f;
    public static final float MAX_FONT_SCALE = 3f;
    /**
     * Unscaled text-size bounds; getFontSize passes each through DialogUtils.toScaledSize before
     * clamping.
     */
    public static final int MIN_TEXT_SIZE = 15;
    public static final int MAX_TEXT_SIZE = 100;
    public static final int DEFAULT_STEP = 1;

    /**
     * Fallback for every precision getter and the ceiling setPrecision clamps to, so a precision
     * written by setPrecision lies in 1..10.
     */
    public static final int DEFAULT_DIGITS = 10;
    private static final float DEFAULT_SCALE = 1f;
    /**
     * Together these decide whether resetDefaults runs. A stored version of 1048 or more means the
     * has-set-default flag is checked; below that, the keyboard-layout preference is checked
     * instead.
     */
    private static final String APP_VERSION_KEY = "KEY_APP_VERSION";
    private static final String HAS_SET_DEFAULT_VALUE_KEY = "KEY_HAS_SET_DEFAULT_VALUE";
    /**
     * One Editor is taken at construction and reused by some setters, while others open a fresh
     * prefs.edit() per write; both kinds apply to the same store.
     */
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;
    private final Context context;

    /**
     * The lint warning is suppressed because the Editor is only created here; every write through
     * it in this class ends in apply().
     */
    @SuppressLint("CommitPrefEdits")
    public AppSettings(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
    }

    /**
     * Same as the constructor; each call builds a new instance with its own Editor.
     */
    public static AppSettings create(Context context) {
        return new AppSettings(context);
    }

    /**
     * With readAgain true, each XML's defaults are applied even if they were applied before; keys
     * that already hold a value keep it. A ClassCastException from one file is swallowed, so
     * resetDefaults still loads the files after it.
     */
    private static void loadDefaultValues(Context context, int r) {
        try {
            PreferenceManager.setDefaultValues(context, r, true);
        } catch (ClassCastException e) {
            // a stored value has a different type than its default, skip it
        }
    }

    /**
     * load default settings and reset previous settings
     *
     * @param context - the context
     * @param force   true if force reset default value
     */
    public static void resetDefaults(Context context, boolean force) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The single | evaluates both operands, so the version read and the nested check run even
        // when force is true. Example: stored version 1060 with the flag true skips the reset,
        // while no stored version (read as 0) and no stored keyboard layout trigger it.
        if (force | (prefs.getInt(APP_VERSION_KEY, 0) >= 1048
                ? !prefs.getBoolean(HAS_SET_DEFAULT_VALUE_KEY, false)
                : prefs.getString(context.getString(R.string.pref_keyboard_layout), "").isEmpty())) {
            //clear all previous settings
            prefs.edit().clear().apply();
            // The clear comes first, then the flag and version 1067 are written. The next call
            // therefore takes the version-1048-or-more branch, finds the flag set, and skips
            // unless force is passed.
            prefs.edit().putBoolean(HAS_SET_DEFAULT_VALUE_KEY, true).apply();
            prefs.edit().putInt(APP_VERSION_KEY, 1067).apply();
            //load default values
            loadDefaultValues(context, R.xml.pref_orther);
            loadDefaultValues(context, R.xml.pref_graph);
            loadDefaultValues(context, R.xml.pref_input);
            loadDefaultValues(context, R.xml.pref_numeric);
            loadDefaultValues(context, R.xml.pref_display);
            loadDefaultValues(context, R.xml.pref_editor);
            loadDefaultValues(context, R.xml.pref_function_graph);
            loadDefaultValues(context, R.xml.pref_theme);
            // The layout name comes from a new KeyboardManager and is written after the XML
            // defaults, so it replaces any layout default those files set.
            KeyboardManager manager = new KeyboardManager(context);
            final String name = manager.getLayoutName();
            prefs.edit().putString(context.getString(R.string.pref_keyboard_layout), name).apply();
            // When DeviceChecker's package check passes, the angle unit is set to radian and the
            // exit-confirmation dialog is turned off; otherwise the dialog is turned on.
            if (DeviceChecker.isTi83Package(context)) {
                prefs.edit().putString(context.getString(R.string.pref_angle_unit),
                        context.getString(R.string.radian_string)).apply();
            }
            if (DeviceChecker.isTi83Package(context)) {
                prefs.edit().putBoolean(context.getString(R.string.pref_show_notify_exit_dialog), false).apply();
            } else {
                prefs.edit().putBoolean(context.getString(R.string.pref_show_notify_exit_dialog), true).apply();
            }
        }
    }

    /**
     * Pixel size of the default text dimension, used as the fallback in getFontSize.
     */
    private float getDefaultFontSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.defaul_text_size);
    }

    /**
     * Reads an int even when it was stored as a string, as putObjectPref and putStringPref store
     * it: getInt throws ClassCastException and the string is then parsed. Example: a stored "8"
     * gives 8, while "abc" or a stored boolean gives def.
     */
    private int getIntPref(String key, int def) {
        try {
            return prefs.getInt(key, def);
        } catch (Exception e) {
            // the value may be stored as a string
            try {
                return Integer.parseInt(prefs.getString(key, String.valueOf(def)));
            } catch (Exception ignored) {
            }
            return def;
        }
    }

    private String getResString(int res) {
        return context.getString(res);
    }

    /**
     * Maps a stored separator label to a character. Both dot labels give the mark opposite the
     * decimal: ',' when the decimal is a dot and '.' otherwise. The no-separator label and any
     * empty or unknown label give null.
     */
    private Character parseSeparator(String separator) {
        Character thousandsSeparator;
        if (separator.equals(getResString(R.string.no_separators_string))) {
            thousandsSeparator = null;
        } else if (separator.equals(getResString(R.string.tl1_dot_separators_string))
                || separator.equals(getResString(R.string.tl2_dot_separators_string))) {
            if (isDotDecimal())
                thousandsSeparator = ',';
            else
                thousandsSeparator = '.';
        } else if (separator.equals(getResString(R.string.space_separators_string))) {
            thousandsSeparator = ' ';
        } else if (separator.equals(getResString(R.string.simple_quotes_separators_string))) {
            thousandsSeparator = '\'';
        } else {
            thousandsSeparator = null;
        }
        return thousandsSeparator;
    }

    @Override
    public boolean isNotifyEnabled() {
        // Reads the key setConfirmExit writes; it is false only when absent, although
        // resetDefaults writes it on every reset.
        return getBooleanPref(getResString(R.string.pref_show_notify_exit_dialog), false);
    }

    @SuppressWarnings("unused")
    @Override
    public int getMaxLines() {
        // Fixed at 100; no preference is read.
        return 100;
    }

    @Override
    public char getDecimalChar() {
        // Follows isDotDecimal, which reads the grouping-separator preference as an int.
        return isDotDecimal() ? '.' : ',';
    }

    @Override
    @PercentType
    public int getStartupMode() {
        // Returns 1 when the stored value is the manual value or nothing is stored, because the
        // default is that same value; any other value gives 0.
        if (getStringPref(getResString(R.string.pref_display_startup_mode),
                getResString(R.string.index_manual_value))
                .equals(getResString(R.string.index_manual_value))) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BitWidth getBitWidth() {
        // Absent reads as "32". Any string other than "8", "16" or "32", including "64", reaches
        // the default branch and gives BIT_64.
        String loadMode = getStringPref(getResString(R.string.pref_bit_width), "32");
        switch (loadMode) {
            case "8":
                return BitWidth.BIT_8;
            case "16":
                return BitWidth.BIT_16;
            case "32":
                return BitWidth.BIT_32;
            default:
                return BitWidth.BIT_64;
        }
    }

    @Override
    public Radix getRadix() {
        // Mirrors setRadix; an unrecognised string maps to DECIMAL, the same as "10".
        String radixPref = getStringPref(getResString(R.string.pref_radix), "10");
        switch (radixPref) {
            case "2":
                return Radix.BINARY;
            case "8":
                return Radix.OCTAL;
            case "10":
                return Radix.DECIMAL;
            case "16":
                return Radix.HEXADECIMAL;
            default:
                return Radix.DECIMAL;
        }
    }

    @Override
    public void setRadix(Radix radix) {
        // Writes the exact strings getRadix switches on, so a round trip keeps the radix.
        switch (radix) {
            case BINARY:
                putStringPref(getResString(R.string.pref_radix), "2");
                break;
            case OCTAL:
                putStringPref(getResString(R.string.pref_radix), "8");
                break;
            case DECIMAL:
                putStringPref(getResString(R.string.pref_radix), "10");
                break;
            case HEXADECIMAL:
                putStringPref(getResString(R.string.pref_radix), "16");
                break;
        }
    }

    @Override
    public void setBitWidth(BitWidth bitWidth) {
        // Writes the strings getBitWidth parses, so a round trip keeps the width.
        switch (bitWidth) {
            case BIT_8:
                putStringPref(getResString(R.string.pref_bit_width), "8");
                break;
            case BIT_16:
                putStringPref(getResString(R.string.pref_bit_width), "16");
                break;
            case BIT_32:
                putStringPref(getResString(R.string.pref_bit_width), "32");
                break;
            case BIT_64:
                putStringPref(getResString(R.string.pref_bit_width), "64");
                break;
        }
    }

    @Override
    public void setAngleUnit(AngleUnit angle) {
        // Stores the resource strings that getAngleUnit compares against, not enum names.
        switch (angle) {
            case DEGREE:
                putStringPref(getResString(R.string.pref_angle_unit),
                        getResString(R.string.degree_string));
                break;
            case RADIAN:
                putStringPref(getResString(R.string.pref_angle_unit),
                        getResString(R.string.radian_string));
                break;
            case GRADIAN:
                putStringPref(getResString(R.string.pref_angle_unit),
                        getResString(R.string.gradian_string));
                break;
        }
    }

    @Override
    public void setCoordinateMode(OutputFormat coord) {
        // Only POLAR_COORDINATES is stored as the polar value; every other format is stored as
        // complex, which matches the two-way read in getCoordinateMode.
        switch (coord) {
            case POLAR_COORDINATES:
                putObjectPref(getResString(R.string.pref_coordinate_mode),
                        getResString(R.string.polar_value));
                break;
            default:
                putObjectPref(getResString(R.string.pref_coordinate_mode),
                        getResString(R.string.complex_value));
                break;
        }
    }

    @Override
    public void setNumberFormat(FormatMode mode) {
        // Stores the ordinal as an int, and getNumberFormat indexes FormatMode.values() with it,
        // so reordering the enum changes what stored values mean.
        editor.putInt(getResString(R.string.pref_number_format), mode.ordinal()).apply();
    }

    @Override
    public void setPrecision(FormatMode mode, int digits) {
        // Clamps to 1..DEFAULT_DIGITS, so 0 becomes 1 and 15 becomes 10. putObjectPref stores the
        // number as a string, which getIntPref parses back. NORMAL stores nothing.
        int precision = Math.max(1, Math.min(digits, AppSettings.DEFAULT_DIGITS));
        switch (mode) {
            case NORMAL:
                break;
            case FIXED:
                putObjectPref(getResString(R.string.pref_fix_precision), precision);
                break;
            case ENG:
            case ENG_SI:
                putObjectPref(getResString(R.string.pref_eng_precision), precision);
                break;
            case SCI:
                putObjectPref(getResString(R.string.pref_sci_precision), precision);
                break;
        }
    }

    @Override
    public void setDecimalSeparator(String separator) {
        putStringPref(getResString(R.string.pref_decimal_separator), separator);
    }

    @Override
    public void setThousandsSeparator(String separator) {
        putStringPref(getResString(R.string.pref_thousands_separator), separator);
    }

    @Override
    public void setConfirmExit(boolean yesNo) {
        putBooleanPref(getResString(R.string.pref_show_notify_exit_dialog), yesNo);
    }

    @Override
    public void setGroupSeparator(String separator) {
        // isDotDecimal reads this key as an int, parsed from this string by getIntPref; a
        // non-numeric string reads as 0, which means dot decimal.
        putStringPref(getResString(R.string.pref_grouping_separator), separator);
    }

    @Override
    public boolean isShowGrid() {
        return getBooleanPref(getResString(R.string.pref_graph_show_grid), true);
    }

    @Override
    public void setShowGrid(boolean showGrid) {
        putBooleanPref(getResString(R.string.pref_graph_show_grid), showGrid);
    }

    @Override
    public boolean isShowAxes() {
        return getBooleanPref(getResString(R.string.pref_graph_show_axes), true);
    }

    @Override
    public boolean isSmoothing() {
        return getBooleanPref(getResString(R.string.pref_smoothing), false);
    }

    @Override
    public int getHistorySize() {
        int max = 10000;
        // Defaults to 10000 and is clamped to 100..100000, so a stored 20 gives 100 and 500000
        // gives 100000.
        int history = getIntPref(getResString(R.string.pref_history_size), max);
        return Math.max(100, Math.min(history, 100000));
    }

    @Override
    public int getUndoLimit() {
        int max = 10000;
        // The default 10000 is above the 5000 ceiling, so with nothing stored the limit is 5000;
        // values below 50 become 50.
        int limit = getIntPref(getResString(R.string.pref_undo_limit), max);
        return Math.max(50, Math.min(limit, 5000));
    }

    @Override
    public boolean isDebugMode() {
        return getBooleanPref(getResString(R.string.pref_debug), false);
    }

    @Override
    public boolean isLogging() {
        return getBooleanPref(getResString(R.string.pref_logging), false);
    }

    @Override
    public boolean isVibrate() {
        return getBooleanPref(getResString(R.string.pref_vibrate), true);
    }

    /**
     * How long a key press vibrates, in milliseconds.
     */
    public int getVibrateDuration() {
        try {
            // The duration is stored as a string. A non-numeric value falls back to 20 ms, and so
            // does a non-string value, because getStringPref then returns the "20" default.
            return Integer.parseInt(getStringPref(getResString(R.string.key_vibrate_duration), "20"));
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    /**
     * Whether the keyboard pages can be swiped.
     */
    public boolean isPagingEnabled() {
        return getBooleanPref(getResString(R.string.key_paging_enable), true);
    }

    /**
     * Whether swipes on the display move the cursor.
     */
    public boolean isGestureEnabled() {
        return getBooleanPref(getResString(R.string.key_gesture_enable), false);
    }

    /**
     * Whether the mode key also shows the name of the mode (a hint for licensed users).
     */
    public boolean isShowModeHint() {
        return getBooleanPref(getResString(R.string.key_show_mode_hint), true);
    }

    /**
     * The sign shown on the division key: "/" or "÷".
     */
    public String getFractionSeparator() {
        return getStringPref(getResString(R.string.key_fraction_separator), "÷");
    }

    /**
     * The caption of the angle unit in use, as stored (degree, radian or gradian string).
     */
    public String getAngleLabel() {
        // Unlike getAngleUnit, this returns the raw stored text, so an unrecognised value passes
        // through instead of becoming gradian.
        return getStringPref(getResString(R.string.pref_angle_unit), getResString(R.string.degree_string));
    }

    @Override
    public boolean isKeyClickEnabled() {
        return getBooleanPref(getResString(R.string.pref_key_click_enable), true);
    }

    @Override
    public boolean isShowHistory() {
        return getBooleanPref(getResString(R.string.pref_show_history), false);
    }

    @Override
    public boolean isAutoComplete() {
        return getBooleanPref(getResString(R.string.pref_auto_complete), false);
    }

    @Override
    public int getFontSize() {
        // The stored pixel size, or the dimension resource when absent, is clamped between the
        // scaled MIN_TEXT_SIZE and MAX_TEXT_SIZE, so an out-of-range size from setFontSize is
        // never returned as is.
        int value = getIntPref(getResString(R.string.pref_text_size), (int) getDefaultFontSize());
        int max = DialogUtils.toScaledSize(context, MAX_TEXT_SIZE);
        int min = DialogUtils.toScaledSize(context, MIN_TEXT_SIZE);
        return Math.min(max, Math.max(min, value));
    }

    /**
     * Text size of the compute display, the same as the display font size.
     */
    public int getDisplayTextSize() {
        return getFontSize();
    }

    /**
     * Whether the compute display starts empty instead of showing the last expression and result.
     */
    public boolean isClearDisplayOnStart() {
        return getBooleanPref(getResString(R.string.pref_clear_display_on_start), false);
    }

    /**
     * Whether each calculation gets a new display page below the earlier ones.
     */
    public boolean isNewDisplayEnabled() {
        return getBooleanPref(getResString(R.string.pref_new_display), false);
    }

    @Override
    public Typeface getTypeface() {
        // The name comes from getEffectiveTypefaceName, not getFontName, so the font-name
        // preference does not choose this typeface.
        String fontName = getEffectiveTypefaceName();
        return FontLoader.load(context, fontName);
    }

    @Override
    public boolean isShowToolbar() {
        return getBooleanPref(getResString(R.string.pref_show_toolbar_key), true);
    }

    @Override
    public String getFontName() {
        // An absent name and an empty stored name both fall back to the monospace id.
        String monospace = getResString(R.string.monospace_font_id);
        String fontName = getStringPref(getResString(R.string.pref_font_name_id), monospace);
        if (fontName.isEmpty()) {
            fontName = monospace;
        }
        return fontName;
    }

    @Override
    public GraphMode getGraphMode() {
        // Comparisons ignore case; the function string and any unmatched value both give FUNCTION.
        String graphModeDefaultValue = getResString(R.string.function_string);
        String graphMode = getStringPref(getResString(R.string.pref_graph_type_id),
                graphModeDefaultValue);
        if (graphMode.equalsIgnoreCase(graphModeDefaultValue)) {
            return GraphMode.FUNCTION;
        } else if (graphMode.equalsIgnoreCase(getResString(R.string.parametric_string))) {
            return GraphMode.PARAMETRIC;
        } else if (graphMode.equalsIgnoreCase(getResString(R.string.polar_string))) {
            return GraphMode.POLAR;
        } else {
            return GraphMode.FUNCTION;
        }
    }

    @Override
    public boolean isReadOnly() {
        return getBooleanPref(getResString(R.string.pref_readonly_key), true);
    }

    @Override
    public boolean isModified() {
        return getBooleanPref(getResString(R.string.pref_modified_key), true);
    }

    @Override
    public String getTitle() {
        return getStringPref(getResString(R.string.pref_title_key), "");
    }

    @Override
    public void setTitle(String title) {
        putObjectPref(getResString(R.string.pref_title_key), title);
    }

    /**
     * getIntPref already catches its own failures, so this catch only adds a second fallback; the
     * result is not clamped.
     */
    @Override
    public int getFixedPrecision() {
        try {
            return getIntPref(getResString(R.string.pref_fix_precision), DEFAULT_DIGITS);
        } catch (Exception ignored) {
        }
        return DEFAULT_DIGITS;
    }

    @Override
    public int getSciPrecision() {
        // Reads with getString, so a value stored as an int makes getString throw and the method
        // returns DEFAULT_DIGITS; a string written by setPrecision parses normally.
        try {
            return Integer.parseInt(prefs.getString(getResString(R.string.pref_sci_precision),
                    String.valueOf(DEFAULT_DIGITS)));
        } catch (Exception ignored) {
        }
        return DEFAULT_DIGITS;
    }

    @Override
    public int getEngPrecision() {
        try {
            return Integer.parseInt(prefs.getString(getResString(R.string.pref_eng_precision),
                    String.valueOf(DEFAULT_DIGITS)));
        } catch (Exception ignored) {
        }
        return DEFAULT_DIGITS;
    }

    @Override
    public void setLicenseKey(String key) {
        // Stores XorCipher.decryptWithKey(key, FONT_KEY) under the literal key that
        // getEffectiveTypefaceName reads; that method applies encryptWithKey to the stored value
        // to get a font name.
        this.editor.putString("fasdasdasdasdasdajsdhada", XorCipher.decryptWithKey(key, FONT_KEY)).apply();
    }

    @Override
    public boolean isDotDecimal() {
        // Dot decimal when the grouping preference reads as 0, which includes absent and
        // unparsable values.
        return getIntPref(getResString(R.string.pref_grouping_separator), 0) == 0;
    }

    @Override
    public Character getDecimalSeparator() {
        // An absent value reads as empty, which parseSeparator maps to null.
        String separator = getStringPref(getResString(R.string.pref_decimal_separator), "");
        return parseSeparator(separator);
    }

    @Override
    public Character getThousandsSeparator() {
        String separator = getStringPref(getResString(R.string.pref_thousands_separator), "");
        return parseSeparator(separator);
    }

    @Override
    public boolean isExperimental() {
        return getBooleanPref(getResString(R.string.pref_expr_on_top), false);
    }

    @Override
    public boolean isUsingDefaultName() {
        final String nameDefaultValue = getResString(R.string.pref_default_name_value);
        // True when no user name is stored or the stored name equals the default resource value.
        final String userName = getStringPref(getResString(R.string.pref_user_name_key), nameDefaultValue);
        return userName.equals(nameDefaultValue);
    }

    @Override
    public boolean isLockAxes() {
        return getBooleanPref(getResString(R.string.pref_lock_axes), true);
    }

    @Override
    public boolean isTraceEnabled() {
        return getBooleanPref(getResString(R.string.pref_enable_trace), true);
    }

    @Override
    public boolean isZoomEnabled() {
        return getBooleanPref(getResString(R.string.pref_enable_zoom), true);
    }

    @Override
    public Theme getColorScheme() {
        // Builds a new theme object on every call, chosen by the dark-mode boolean, which defaults
        // to dark.
        final boolean isDarkTheme = getBooleanPref(getResString(R.string.pref_dark_mode), true);
        return isDarkTheme ? new DarkTheme() : new LightTheme();
    }

    @Override
    public boolean isAnimationEnabled() {
        return getBooleanPref(getResString(R.string.pref_enable_animation), true);
    }

    @Override
    public boolean isLegacyMode() {
        return getBooleanPref(getResString(R.string.pref_legacy_mode), false);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        putBooleanPref(getResString(R.string.pref_enable_sound), enabled);
    }

    @Override
    public void setDarkTheme(boolean isDark) {
        // Dark stores the default-theme value and light stores the light value. isDefaultTheme
        // compares against the same default string, so it is true after setDarkTheme(true) or when
        // nothing is stored.
        String key = getResString(R.string.pref_theme_key);
        int value;
        if (isDark) {
            value = R.string.pref_default_theme_value;
        } else {
            value = R.string.pref_light_theme_value;
        }
        editor.putString(key, getResString(value)).apply();
    }

    @Override
    public boolean isShowCursor() {
        return getBooleanPref(getResString(R.string.pref_show_cursor), true);
    }

    @Override
    public boolean isShowLineNumbers() {
        return getBooleanPref(getResString(R.string.pref_show_line_numbers), true);
    }

    @Override
    public boolean isShowMenu() {
        return getBooleanPref(getResString(R.string.pref_show_menu), true);
    }

    @Override
    public boolean isShowStatusBar() {
        return getBooleanPref(getResString(R.string.pref_show_status_bar), true);
    }

    @Override
    public boolean isSoundEnabled() {
        return getBooleanPref(getResString(R.string.pref_enable_sound), true);
    }

    @Override
    public boolean isHapticFeedback() {
        return getBooleanPref(getResString(R.string.pref_haptic_feedback), true);
    }

    @Override
    public boolean isDefaultTheme() {
        final String defaultThemeValue = getResString(R.string.pref_default_theme_value);
        final String themeValue = getStringPref(getResString(R.string.pref_theme_key), defaultThemeValue);
        return themeValue.equals(defaultThemeValue);
    }

    @Override
    public boolean isDisabledFeature() {
        // Constant false; no preference backs it.
        return false;
    }

    public boolean isCompactMode() {
        return getBooleanPref(getResString(R.string.pref_compact_mode), false);
    }

    public boolean isAnimated() {
        return getBooleanPref(getResString(R.string.anim_display_key), true);
    }

    @Override
    public AngleUnit getAngleUnit() {
        // Absent means degree; any stored text other than the degree and radian strings gives
        // GRADIAN.
        final String def = getResString(R.string.degree_string);
        String angle = getStringPref(getResString(R.string.pref_angle_unit), def);
        if (getResString(R.string.degree_string).equals(angle)) {
            return AngleUnit.DEGREE;
        } else if (getResString(R.string.radian_string).equals(angle)) {
            return AngleUnit.RADIAN;
        } else {
            return AngleUnit.GRADIAN;
        }
    }

    @Override
    public OutputFormat getCoordinateMode() {
        // Only an exact match with the polar value gives polar coordinates; anything else,
        // including absent, gives COMPLEX.
        String defaultValue = getResString(R.string.complex_value);
        String coordModes = getStringPref(getResString(R.string.pref_coordinate_mode), defaultValue);
        if (getResString(R.string.polar_value).equals(coordModes)) {
            return OutputFormat.POLAR_COORDINATES;
        } else {
            return OutputFormat.COMPLEX;
        }
    }

    @Override
    public FormatMode getNumberFormat() {
        final FormatMode id = FormatMode.NORMAL;
        // The stored int is used directly as an index into FormatMode.values(); when absent, the
        // index is NORMAL's ordinal.
        int key = getIntPref(getResString(R.string.pref_number_format), id.ordinal());
        return FormatMode.values()[key];
    }

    @Override
    public int getGraphColor(GraphMode graphMode, int index) {
        // The key is the mode name plus the index, e.g. "POLAR3". With no stored colour, the theme
        // palette is cycled, so index 7 with a five-colour palette gives palette[2].
        String humanReadableId = graphMode.name() + index;
        int[] predefineColor = getColorScheme().getColors();
        int defaultColor = predefineColor[index % predefineColor.length];
        return getIntPref(humanReadableId, defaultColor);
    }

    @Override
    public boolean isShowAnswer() {
        return getBooleanPref(getResString(R.string.pref_show_answer), true);
    }

    @Override
    public boolean isShowLabels() {
        return getBooleanPref(getResString(R.string.pref_show_labels), true);
    }

    @Override
    public int getGroupingSize() {
        // Fixed at three digits per group, so 1234567 groups as 1,234,567.
        return 3;
    }

    @Override
    public int getPrecision() {
        return getPrecisionFor(getNumberFormat());
    }

    public int getPrecisionFor(FormatMode mode) {
        // NORMAL reports 30 digits whatever is stored. A null mode makes the switch throw, and the
        // catch turns that into DEFAULT_DIGITS, as it does for any constant without a case.
        try {
            switch (mode) {
                case NORMAL:
                    return 30;
                case FIXED:
                    return getIntPref(getResString(R.string.pref_fix_precision), DEFAULT_DIGITS);
                case ENG:
                case ENG_SI:
                    return getIntPref(getResString(R.string.pref_eng_precision), DEFAULT_DIGITS);
                case SCI:
                    return getIntPref(getResString(R.string.pref_sci_precision), DEFAULT_DIGITS);
            }
        } catch (Exception ignored) {
        }
        return AppSettings.DEFAULT_DIGITS;
    }

    public float getScale() {
        final String pref_user_scale = getResString(R.string.pref_user_scale);
        // Only the read is clamped: a stored 5.0 returns 3.0 and 0.1 returns 0.3.
        final float scale = prefs.getFloat(pref_user_scale, DEFAULT_SCALE);
        return Math.min(MAX_FONT_SCALE, Math.max(MIN_FONT_SCALE, scale));
    }

    public void setScale(float scale) {
        final String pref_user_scale = getResString(R.string.pref_user_scale);
        // Writes the scale unclamped; getScale bounds it when read.
        editor.putFloat(pref_user_scale, scale).apply();
    }

    public int getLineLimit() {
        // Defaults to 30 and is returned without clamping.
        return getIntPref(getResString(R.string.pref_line_limit), 30);
    }


    public boolean isDefaultKeyboardSize() {
        // Uses a literal key, not a resource string.
        return getBooleanPref("use_default_keyboard_size", true);
    }

    /**
     * Exposes the shared Editor; anything put through it is saved only once the caller applies or
     * commits.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public String getClickSoundPath() {
        // A non-default sound path is honoured only when licensed. Without a licence the stored
        // choice stays in the store but the default path is returned. The comparison ignores case.
        String defaultPath = "sounds/multimedia_button_click_030.mp3";
        String clickSound = getStringPref(getResString(R.string.pref_key_sound_path), defaultPath);
        if (!clickSound.equalsIgnoreCase("sounds/multimedia_button_click_030.mp3")) {
            if (!LicenseChecker.isLicensed(context)) {
                return defaultPath;
            }
        }
        return clickSound;
    }

    /**
     * defaultValue is the value written, not a fallback.
     */
    public void putIntPref(String key, int defaultValue) {
        prefs.edit().putInt(key, defaultValue).apply();
    }

    /**
     * Stores toString() of the value, so numbers become strings that getIntPref parses back; a
     * null value throws on toString.
     */
    public void putObjectPref(String key, Object defaultValue) {
        prefs.edit().putString(key, defaultValue.toString()).apply();
    }

    /**
     * A value stored with another type makes getString throw ClassCastException, and that case
     * returns the default, as an absent key does.
     */
    public String getStringPref(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException ignored) {
        }
        return defaultValue;
    }

    /**
     * Same as getStringPref, but the key is first resolved from a string resource.
     */
    public String getStringResPref(int resourceId, String defaultValue) {
        try {
            return prefs.getString(context.getString(resourceId), defaultValue);
        } catch (ClassCastException ignored) {
        }
        return defaultValue;
    }

    public void putStringPref(String key, String defaultValue) {
        prefs.edit().putString(key, defaultValue).apply();
    }

    /**
     * A type mismatch, such as a stored string, returns the default.
     */
    public boolean getBooleanPref(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException ignored) {
        }
        return defaultValue;
    }

    public void putBooleanPref(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getEffectiveTypefaceName() {
        // Starts from the default_font_name resource, or "monospace" when it is empty. A non-empty
        // value stored under the FONT_KEY preference is passed through encryptWithKey. The result
        // replaces the default only if the app is licensed or FontLoader.isMissing reports false
        // for it.
        String defaultFontName = context.getString(R.string.default_font_name);
        if (defaultFontName.isEmpty()) {
            defaultFontName = "monospace";
        }

        String licenseKey = prefs.getString("fasdasdasdasdasdajsdhada", null);
        if (licenseKey != null && !licenseKey.isEmpty()) {
            licenseKey = XorCipher.encryptWithKey(licenseKey, FONT_KEY);

            boolean licensed = LicenseChecker.isLicensed(context);
            boolean hasPurchasedFonts = !FontLoader.isMissing(context, licenseKey);
            if (licensed || hasPurchasedFonts) {
                defaultFontName = licenseKey;
            }
        }
        return defaultFontName;
    }

    @Override
    public void setFontSize(int size) {
        // Stores the raw size; getFontSize clamps it when read.
        String fontSize = getResString(R.string.pref_text_size);
        editor.putInt(fontSize, size).apply();
    }

    @Override
    public double getMinX() {
        // The graph window is fixed: x runs from 0 to 2π (about 6.283) and y from -20 to 20, and
        // none of these values is stored.
        return 0;
    }

    @Override
    public double getMaxX() {
        return 2 * Math.PI;
    }

    @Override
    public double getMinY() {
        return -20.0;
    }

    @Override
    public double getMaxY() {
        return 20.0;
    }

    @Override
    public boolean isGraphVisible(GraphMode graphMode, int index) {
        // The key is mode name plus "visible" plus index, e.g. "FUNCTIONvisible0"; the infix keeps
        // it apart from colour keys like "FUNCTION0". Absent means visible.
        String key = graphMode.name() + "visible" + index;
        return getBooleanPref(key, true);
    }

    @Override
    public void setGraphVisible(GraphMode graphMode, int index, boolean visible) {
        String key = graphMode.name() + "visible" + index;
        putBooleanPref(key, visible);
    }

    @Override
    public void setGraphMode(GraphMode mode) {
        String keyMode = getResString(R.string.pref_graph_type_id);
        // Writes the resource strings that getGraphMode compares against, ignoring case.
        switch (mode) {
            case PARAMETRIC:
                putObjectPref(keyMode, getResString(R.string.parametric_string));
                break;
            case POLAR:
                putObjectPref(keyMode, getResString(R.string.polar_string));
                break;
            case FUNCTION:
                putObjectPref(keyMode, getResString(R.string.function_string));
                break;
        }
    }

    @Override
    public void setGraphColor(GraphMode graphMode, int index, int color) {
        // Uses the same key shape getGraphColor reads, so a stored colour replaces the palette
        // default for that index.
        String key = graphMode.name() + index;
        putIntPref(key, color);
    }
}
