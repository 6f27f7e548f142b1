/*
 * Thou unit scaled by 0.0000254 relative to the canonical unit; conversions divide by the
 * destination factor at scale 30, rounding half up.
 */
package casio.units.table;

import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Thou, factor 0.0000254.
 */
public class ThouUnit extends ScaledUnit {

    /**
     * The sequence Stream.
     */
    public SequenceInputStream sequenceStream;

    /**
     * A BigInteger. 
     */
    private BigInteger bigInteger;

    /**
     * Constructor.
     */
    public ThouUnit() {
        // For example, 1000 thou converted to InchUnit is 0.0254 / 0.0254 = 1.
        setFactor(new BigDecimal(".0000254"));
    }

    
}
