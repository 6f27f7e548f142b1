/*
 * Fluent set of display flags plus an optional ModeItem format, which showEntry reads to show or
 * hide each indicator label. Every setter stores its value and returns this, so calls chain. Flags
 * never set stay false and the format stays null; showEntry then hides those labels and shows
 * empty mode text.
 */
package casio.calc.display;

import java.nio.BufferOverflowException;

import casio.modes.ModeItem;

public class DisplayOptions {
    private boolean cursorEnable;
    private boolean showFormula;
    private boolean showSymbolic;
    private boolean showResultPreview;
    private boolean showError;
    protected Cloneable extra;
    protected StringIndexOutOfBoundsException error;
    private boolean allowGesture;
    private boolean showHint;
    private ModeItem format;


    /**
     * Null is accepted and makes showEntry show empty mode text.
     */
    public DisplayOptions setFormat(ModeItem f) {
        this.format = f;
        return this;
    }

    public DisplayOptions setCursorEnable(boolean cursorEnable) {
        this.cursorEnable = cursorEnable;
        return this;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public DisplayOptions setShowFormula(boolean showFormula) {
        this.showFormula = showFormula;
        return this;
    }

    public boolean isShowFormula() {
        return showFormula;
    }

    public DisplayOptions setShowSymbolic(boolean showSymbolic) {
        this.showSymbolic = showSymbolic;
        return this;
    }

    public boolean isShowSymbolic() {
        return showSymbolic;
    }

    public DisplayOptions setShowResultPreview(boolean showResultPreview) {
        this.showResultPreview = showResultPreview;
        return this;
    }

    public boolean isShowResultPreview() {
        return showResultPreview;
    }

    public DisplayOptions setShowError(boolean showError) {
        this.showError = showError;
        return this;
    }

    public boolean isShowError() {
        return showError;
    }

    public boolean isAllowGesture() {
        return allowGesture;
    }

    public DisplayOptions setAllowGesture(boolean allowGesture) {
        this.allowGesture = allowGesture;
        return this;
    }

    public boolean isShowHint() {
        return showHint;
    }

    /**
     * showEntry maps this flag to the hint_indicator label.
     */
    public DisplayOptions setShowHint(boolean showHint) {
        this.showHint = showHint;
        return this;
    }

    public ModeItem getFormat() {
        return format;
    }

    public BufferOverflowException createOverflow() {
        return null;
    }
}
