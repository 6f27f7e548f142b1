/*
 * Lists the display modes the number formatter switches on; every constant except NORMAL is built
 * with its exponential flag set to true.
 */
package casio.f.a.format;

/**
 * mode for formatter
 */
public enum FormatMode {
    NORMAL, FIXED(true), ENG(true), ENG_SI(true), SCI(true);

    private boolean isExponential;

    FormatMode() {
        this(false);
    }

    FormatMode(boolean isExponential) {
        this.isExponential = isExponential;
    }

    public boolean isExponential() {
        return isExponential;
    }
}
