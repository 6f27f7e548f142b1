package casio.settings;

import casio.callback.TitleProvider;
import casio.config.AngleUnit;
import casio.config.OutputFormat;
import casio.evaluator.BitWidth;
import casio.evaluator.Radix;

/**
 * The full settings contract. It combines the title, display, number, key and graph groups with
 * the graph and evaluator options below.
 */
public interface SettingsStore extends TitleProvider, DisplaySettings, NumberSettings, KeySettings, GraphSettings {

    boolean isShowGrid();

    /**
     * Stores the flag isShowGrid reads (EvaluateConfig takes it as "use g(x)").
     */
    void setShowGrid(boolean showGrid);

    boolean isShowAxes();

    /**
     * Together with getRadix, this controls programmer-mode integer evaluation.
     */
    BitWidth getBitWidth();

    Radix getRadix();

    void setRadix(Radix radix);

    void setBitWidth(BitWidth bitWidth);

    void setAngleUnit(AngleUnit angleUnit);

    void setCoordinateMode(OutputFormat mode);

    boolean isSmoothing();

    int getHistorySize();

    int getUndoLimit();

    void setSoundEnabled(boolean soundEnabled);

    void setDarkTheme(boolean isDark);

    /**
     * Returns 1 or 0 as a PercentType value.
     */
    int getStartupMode();

    void setConfirmExit(boolean enable);

    boolean isNotifyEnabled();

    boolean isSoundEnabled();

    boolean isShowStatusBar();

    boolean isShowMenu();

    boolean isShowLineNumbers();

    boolean isLegacyMode();

    boolean isShowCursor();

    boolean isHapticFeedback();

    boolean isDefaultTheme();

    boolean isDisabledFeature();

    AngleUnit getAngleUnit();

    OutputFormat getCoordinateMode();

    boolean isShowAnswer();

    /**
     * Engine options read by MathEvaluator.fromSettings; a store that does not configure them
     * gives the values the evaluator starts with.
     */
    default int getMaxPrecision() {
        return 15;
    }

    default boolean isNumericMode() {
        return false;
    }

    default int getRecursionLimit() {
        return 512;
    }

    /**
     * Decimal mode is the calculate type the evaluator reads from isDefaultTheme (true gives
     * SYMBOLIC), so it is stored through the same setting.
     */
    default boolean isDecimalMode() {
        return !isDefaultTheme();
    }

    default void setDecimalMode(boolean decimal) {
        setDarkTheme(!decimal);
    }
}
