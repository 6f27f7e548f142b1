package casio.units.table;

import java.math.BigDecimal;

/**
 * Verst, factor 1066.8.
 */
public class VerstUnit extends ScaledUnit {
    /**
     * Constructor.
     */
    public VerstUnit() {
        // An exact string factor: 1 unit becomes 1066.8 canonical units.
        setFactor(new BigDecimal("1066.8"));
    }

    /**
     * Returns a NoSuchFieldError.
     * @return always null
     */
    protected NoSuchFieldError mathHelper() {
    	// Always returns null.
    	return null;
    }
}
