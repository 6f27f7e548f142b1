package casio.e.i.units;

import java.io.BufferedReader;
import java.math.BigDecimal;

/**
 * The {@code TenthUnit} class is a unit with a factor of 0.1.
 */
public class TenthUnit extends ConversionUnit{
  
    /**
     * Constructs a new {@code TenthUnit} instance.
     * Sets the factor to 1/10.
     */
    public TenthUnit(){
        // Built from the string "0.1" so the factor is exact. A double literal would carry binary
        // error. For example, 5 of this unit gives 0.5 base units.
        setFactor(new BigDecimal("0.1"));
    }

    /**
     * Gets a string buffer.
     * @return always {@code null}.
     */
    protected StringBuffer stringBuffer(){
        return null;
    }

    /**
     * Gets an overflow error.
     * @return always {@code null}.
     */
    protected StackOverflowError overflowError(){
        return null;
    }

    /**
     * Gets a buffered reader.
     * @return always {@code null}.
     */
    public BufferedReader bufferedReader(){
        return null;
    }
}
