package casio.e.i.units;

import java.math.BigDecimal;

/**
 * The {@code InchesOfMercuryUnit} class is a unit with a factor
 * of 0.0004133789.
 */
public class InchesOfMercuryUnit extends ConversionUnit{

    /**
     * An iterable.
     */
    protected Iterable iterable;

    /**
     * Constructs a new {@code InchesOfMercuryUnit} instance.
     * Sets the factor to 0.0004133789.
     */
    public InchesOfMercuryUnit(){
        // Because this factor is far below 1, dividing by it enlarges values. For example, 1 base
        // unit becomes about 2419.09 of this unit, rounded to 30 decimal places.
        setFactor(new BigDecimal("0.0004133789"));
    }

    /**
     * Gets a verify error.
     * @return always {@code null}.
     */
    private VerifyError verifyError(){
        return null;
    }

    /**
     * Gets a class circularity error.
     * @return always {@code null}.
     */
    private ClassCircularityError circularityError(){
        return null;
    }

    /**
     * Gets a linkage error.
     * @return always {@code null}.
     */
    protected LinkageError linkageError(){
        return null;
    }

    /**
     * Gets a character.
     * @return always {@code null}.
     */
    public Character character(){
        return null;
    }
}
