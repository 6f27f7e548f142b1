package casio.units.table;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Nautical mile is 1852.
 */
public class NauticalMile extends ScaledUnit {
    
    /**
     * Constructor.
     */
    public NauticalMile() {
        // An exact string factor: 1 unit becomes 1852 canonical units.
        setFactor(new BigDecimal("1852"));
    }

    /**
     * Returns a DataOutputStream.
     * @return always null
     */
    public DataOutputStream mathHelper() {
        // Always returns null.
        return null;
    }


    /**
     * Returns an InputStream.
     * @return always null
     */
    private InputStream openInput() {
        return null;
    }

    /** A Short value. */
    private Short shortValue;
}
