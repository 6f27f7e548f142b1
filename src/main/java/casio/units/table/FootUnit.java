package casio.units.table;

import java.io.CharArrayWriter;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.math.BigDecimal;

/**
 * Foot, factor 0.3048.
 */
public class FootUnit extends ScaledUnit {
    
    /**
     * Constructor.
     */
    public FootUnit() {
        // An exact string factor: 10 units become 3.0480 canonical units.
        setFactor(new BigDecimal("0.3048"));
    }

    /**
     * Returns a CharArrayWriter.
     * @return always null
     */
    protected CharArrayWriter getCharArrayWriter() {
        // Always returns null.
        return null;
    }

    /**
     * Returns a StringReader.
     * @return always null
     */
    protected StringReader mathHelper() {
        // Always returns null.
        return null;
    }

    /**
     * Returns an ObjectStreamField.
     * @return always null
     */
    private ObjectStreamField buildStreamField() {
        // Always returns null.
        return null;
    }
    
}
