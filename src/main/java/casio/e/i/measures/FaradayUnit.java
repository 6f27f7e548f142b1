package casio.e.i.measures;

import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The {@code FaradayUnit} class is a {@code QuantityUnit} with a factor
 * of 96485.3399.
 */
public class FaradayUnit extends QuantityUnit{

    /**
     * Gets a writer.
     * @return always {@code null}.
     */
    protected Writer writer(){
        return null;
    }

    /**
     * Gets a task.
     * @return always {@code null}.
     */
    private Runnable task(){
        return null;
    }

    /**
     * Gets a rounding mode.
     * @return always {@code null}.
     */
    private RoundingMode roundingMode(){
        return null;
    }

    /**
     * Gets a text.
     * @return always {@code null}.
     */
    protected String text(){
        return null;
    }

    /**
     * Constructs a new {@code FaradayUnit} instance.
     * Sets the factor to 96485.3399.
     */
    public FaradayUnit(){
        // Built from a string so the four decimals stay exact. For example, 2 of this unit gives
        // 192970.6798 base units.
        setFactor(new BigDecimal("96485.3399"));
    }

}
