package casio.e.i.measures;

import java.math.BigDecimal;

/**
 * The {@code FootPoundUnit} class is a {@code MeasureUnit}
 * with a factor of 1.
 */
public class FootPoundUnit extends MeasureUnit{

    /**
     * A simple tag.
     */
    private Short tag;

    /**
     * Constructs a new {@code FootPoundUnit} instance.
     * Sets the factor to 1.
     */
    public FootPoundUnit(){
        // With a factor of 1, the base-unit amount equals the quantity. Converting from this unit
        // only rescales once the target unit divides.
        setFactor(BigDecimal.ONE);
    }

    /**
     * Gets a code.
     * @return always {@code null}.
     */
    private Byte byteCode(){
        return null;
    }
}
