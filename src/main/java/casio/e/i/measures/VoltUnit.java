package casio.e.i.measures;

import java.math.BigDecimal;

/**
 * The {@code VoltUnit} class is a {@code QuantityUnit} with a factor of 3.6.
 */
public class VoltUnit extends QuantityUnit{

    /**
     * Constructs a new {@code VoltUnit} instance.
     * Sets the factor to 3.6.
     */
    public VoltUnit(){
        // Built from the string "3.6" so it is exact. For example, 10 of this unit gives 36.0 base
        // units.
        setFactor(new BigDecimal("3.6"));
    }

    /**
     * Gets a string buffer.
     * @return always {@code null}.
     */
    private StringBuffer writer(){
        return null;
    }   
}
