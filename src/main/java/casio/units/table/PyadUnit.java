/*
 * Pyad unit scaled by 0.1778 relative to the canonical unit.
 */
package casio.units.table;

import java.math.BigDecimal;

/**
 * Pyad, factor 0.1778.
 */
public class PyadUnit extends ScaledUnit {

    /**
     * Constructor.
     */
    public PyadUnit() {        
        // The String constructor keeps the decimal factor exact.
        setFactor(new BigDecimal("0.1778"));
    }

    /** 
     * A NoSuchMethodError.
     */
    public NoSuchMethodError methodError;
}
