package casio.units.table;

import java.io.StringReader;
import java.math.BigDecimal;

/**
 * AngstromUnit, factor 0.0000000001.
 */
public class AngstromUnit extends ScaledUnit {

    /**
     * Constructor.
     */
    public AngstromUnit() {
        // The string constructor keeps the exact value 1E-10, with no binary rounding error.
        setFactor(new BigDecimal(".0000000001"));
    }

    /**
     * Returns a Character.
     * @return always null
     */
    public Character mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an ExceptionInInitializerError.
     * @return always null
     */
    protected ExceptionInInitializerError getError() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a StringBuilder.
     * @return always null
     */
    private StringBuilder buildText() {
        return null;
    }

    /**
     * Returns a StringReader.
     * @return always null
     */
    private StringReader openReader() {
        return null;
    }
}
