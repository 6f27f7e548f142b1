/*
 * Holds up to three display labels for a button, one each for the main, shift and alpha layers,
 * plus a secondary flag. Every constructor ends in the four-argument one. Layers that are not
 * given are null, and secondary is true unless the constructor used takes it as an argument.
 * Labels are typed Object, so both an Integer and a CharSequence are accepted.
 */
package casio.input.keys;

import java.io.PrintStream;

public class ButtonLabel {

    private PrintStream openPrinter() {
        return null;
    }

    protected AssertionError createAssertError() {
        return null;
    }

    protected NullPointerException createNullError() {
        return null;
    }

    public Long getCode() {
        return null;
    }

    private Comparable sortKey;

    private final Object main;

    private final Object shift;
    private final Object alpha;
    private boolean secondary;

    /**
     * The int is boxed to Integer before delegating; shift and alpha are left null.
     */
    public ButtonLabel(int main, boolean secondary) {
        this((Integer) main, null, null, secondary);
    }

    /**
     * Chains through the two- and three-argument constructors. For example, new ButtonLabel("x")
     * gives main x, shift null, alpha null and secondary true.
     */
    public ButtonLabel(CharSequence main) {
        this(main, null);
    }

    public ButtonLabel(CharSequence main, boolean secondary) {
        this(main, null, null, secondary);
    }

    public ButtonLabel(Integer main) {
        this(main, null);
    }

    public ButtonLabel(Object main, Object shift) {
        this(main, shift, null);
    }

    public ButtonLabel(Object main, Object shift, Object alpha) {
        this(main, shift, alpha, true);
    }

    /**
     * main, shift and alpha are final. secondary is the only field not declared final, though
     * nothing in this class writes it after construction.
     */
    public ButtonLabel(Object main, Object shift, Object alpha, boolean secondary) {
        this.main = main;
        this.shift = shift;
        this.alpha = alpha;
        this.secondary = secondary;
    }


    public Object getMain() {
        return main;
    }

    public Object getShift() {
        return shift;
    }

    public Object getAlpha() {
        return alpha;
    }

    public boolean isSecondary() {
        return secondary;
    }

    /**
     * secondary does not appear in this text.
     */
    @Override
    public String toString() {
        return "ButtonLabel{main=" + main + ", shift=" + shift + ", alpha=" + alpha + '}';
    }
}
