package casio.e.i.measures;

import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.nio.ByteOrder;

/**
 * The {@code OhmUnit} class is a {@code QuantityUnit} with a factor of 0.06.
 */
public class OhmUnit extends QuantityUnit{
    
    /**
     * Gets a no such field error.
     * @return always {@code null}.
     */
    protected NoSuchFieldError fieldError(){
        return null;
    }
    
    /**
     * Gets a char sequence.
     * @return always {@code null}.
     */
    private CharSequence sequence(){
        return null;
    }
    
    /**
     * Gets a byte order.
     * @return always {@code null}.
     */
    public ByteOrder writer(){
        return null;
    }
    
    /**
     * Gets a line number reader.
     * @return always {@code null}.
     */
    public LineNumberReader lineReader(){
        return null;
    }

    /**
     * Constructs a new {@code OhmUnit} instance.
     * Sets the factor to 0.06.
     */
    public OhmUnit(){
        // Built from a string so it is exact. Against VoltUnit, 1 of this unit is 0.06 ÷ 3.6,
        // which is about 0.016666…667 after rounding half up at 30 places.
        setFactor(new BigDecimal("0.06"));
    }
}
