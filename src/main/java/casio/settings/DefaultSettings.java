/*
 * Supplies a complete SettingsStore and TitleProvider whose answers are fixed constants rather
 * than stored values. Feature flags mostly return false, while grid, axes, dot decimal and
 * read-only return true. The numeric defaults are a 32-bit width, precision 10, font size 32, a
 * history size of 10000 and an undo limit of 512. Setters do nothing except setCoordinateMode,
 * which writes the single mutable field that getCoordinateMode reads back. Several getters return
 * null, so any caller must handle a missing angle unit, radix, separator, title or reader.
 */
package casio.settings;

import android.graphics.Typeface;

import casio.callback.TitleProvider;
import casio.config.AngleUnit;
import casio.config.OutputFormat;
import casio.evaluator.BitWidth;
import casio.evaluator.Radix;
import casio.f.a.format.FormatMode;
import ti84.data.GraphMode;

import java.io.InputStreamReader;

public class DefaultSettings implements TitleProvider, SettingsStore {
    private NumberFormatException stubNumberFormat;
    private AssertionError stubAssertion;
    /**
     * The only state this class keeps. It starts as COMPLEX and changes only through
     * setCoordinateMode, which has no null check, so a null passed there is returned as is.
     */
    private OutputFormat mode = OutputFormat.COMPLEX;
    private TypeNotPresentException stubTypeNotPresent() {
        return null;
    }
    private Runtime stubRuntime() {
        return null;
    }

    @Override
    public boolean isNotifyEnabled() {
        return false;
    }

    @Override
    public boolean isSoundEnabled() {
        return false;
    }

    @Override
    public void setSoundEnabled(boolean enabled) {

    }

    @Override
    public boolean isShowStatusBar() {
        return false;
    }

    @Override
    public boolean isShowMenu() {
        return false;
    }

    @Override
    public boolean isShowLineNumbers() {
        return false;
    }

    @Override
    public boolean isLegacyMode() {
        return false;
    }

    @Override
    public boolean isShowCursor() {
        return false;
    }

    @Override
    public boolean isHapticFeedback() {
        return false;
    }

    @Override
    public boolean isDefaultTheme() {
        return false;
    }

    @Override
    public boolean isDisabledFeature() {
        return false;
    }

    @Override
    public AngleUnit getAngleUnit() {
        // Returns null rather than a default unit, and setAngleUnit discards its argument, so this
        // stays null for the life of the object.
        return null;
    }

    @Override
    public int getStartupMode() {
        return 0;
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {

    }

    @Override
    public BitWidth getBitWidth() {
        // Fixed at 32 bits; setBitWidth below does not change it.
        return BitWidth.BIT_32;
    }

    @Override
    public Radix getRadix() {
        // Null like the angle unit, and setRadix ignores its argument.
        return null;
    }

    @Override
    public boolean isShowGrid() {
        return true;
    }

    @Override
    public void setShowGrid(boolean showGrid) {

    }

    @Override
    public boolean isShowAxes() {
        return true;
    }

    @Override
    public boolean isSmoothing() {
        return false;
    }

    @Override
    public int getHistorySize() {
        return 10000;
    }

    @Override
    public int getUndoLimit() {
        return 512;
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public boolean isLogging() {
        return false;
    }

    @Override
    public boolean isVibrate() {
        return false;
    }

    @Override
    public boolean isKeyClickEnabled() {
        return false;
    }

    @Override
    public boolean isShowHistory() {
        return false;
    }

    @Override
    public boolean isAutoComplete() {
        return false;
    }

    @Override
    public void setCoordinateMode(OutputFormat coordinateMode) {
        // Stores the reference directly, so a later getCoordinateMode returns exactly this value,
        // null included.
        this.mode = coordinateMode;
    }

    @Override
    public OutputFormat getCoordinateMode() {
        return mode;
    }

    @Override
    public boolean isShowAnswer() {
        return false;
    }

    @Override
    public int getFontSize() {
        return 32;
    }

    @Override
    public Typeface getTypeface() {
        return Typeface.MONOSPACE;
    }

    @Override
    public boolean isShowToolbar() {
        return false;
    }

    @Override
    public String getFontName() {
        return "/";
    }

    @Override
    public int getGraphColor(GraphMode graphMode, int index) {
        // Every graph mode and index gets color 0, and setGraphColor stores nothing, so a color
        // set there is never read back here.
        return 0;
    }

    @Override
    public FormatMode getNumberFormat() {
        return FormatMode.NORMAL;
    }

    @Override
    public void setFontSize(int size) {

    }

    @Override
    public void setRadix(Radix radix) {

    }

    @Override
    public void setBitWidth(BitWidth bitWidth) {

    }

    @Override
    public void setNumberFormat(FormatMode format) {

    }

    @Override
    public void setPrecision(FormatMode format, int precision) {

    }

    @Override
    public void setDecimalSeparator(String separator) {

    }

    @Override
    public void setGraphMode(GraphMode graphMode) {

    }

    @Override
    public void setGraphColor(GraphMode graphMode, int index, int color) {

    }

    @Override
    public boolean isShowLabels() {
        return false;
    }

    @Override
    public GraphMode getGraphMode() {
        return GraphMode.FUNCTION;
    }

    @Override
    public void setGraphVisible(GraphMode mode, int index, boolean visible) {

    }

    @Override
    public int getMaxLines() {
        return 100;
    }

    @Override
    public void setGroupSeparator(String separator) {

    }

    @Override
    public void setDarkTheme(boolean dark) {

    }

    @Override
    public boolean isGraphVisible(GraphMode graphMode, int index) {
        // Reports every graph as hidden, and setGraphVisible has no effect, so visibility cannot
        // be switched on through this object.
        return false;
    }

    @Override
    public int getEngPrecision() {
        return 10;
    }

    @Override
    public void setThousandsSeparator(String separator) {

    }

    @Override
    public void setConfirmExit(boolean confirm) {

    }

    @Override
    public int getGroupingSize() {
        return 3;
    }

    @Override
    public int getPrecision() {
        // Delegates to getFixedPrecision, so both return 10 here, and a subclass overriding
        // getFixedPrecision changes this result too.
        return getFixedPrecision();
    }

    @Override
    public int getFixedPrecision() {
        return 10;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public int getSciPrecision() {
        return 10;
    }

    @Override
    public void setLicenseKey(String key) {

    }

    @Override
    public boolean isDotDecimal() {
        return true;
    }

    @Override
    public Character getDecimalSeparator() {
        // Null here, while getDecimalChar returns '.' and isDotDecimal returns true.
        return null;
    }

    @Override
    public char getDecimalChar() {
        return '.';
    }

    @Override
    public Character getThousandsSeparator() {
        // Null, so there is no thousands separator. setThousandsSeparator and setGroupSeparator
        // ignore their input, while getGroupingSize still reports 3.
        return null;
    }

    @Override
    public boolean isExperimental() {
        return false;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isModified() {
        return false;
    }

    @Override
    public boolean isReadOnly() {
        // True, which matches the setters that discard their input; isModified stays false for the
        // same reason.
        return true;
    }

    public InputStreamReader openReader() {
        // Returns null instead of a reader, so callers have to check before reading.
        return null;
    }
}
