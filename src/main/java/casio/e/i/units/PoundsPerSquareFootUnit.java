package casio.e.i.units;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * The {@code PoundsPerSquareFootUnit} class is a unit with a factor
 * of 47.880259.
 */
public class PoundsPerSquareFootUnit extends ConversionUnit{

    /**
     * An appendable.
     */
    private Appendable appendable;

    /**
     * A type error.
     */
    private TypeNotPresentException typeError;

    /**
     * A big value.
     */
    private BigInteger bigValue;

    /**
     * Constructs a new {@code PoundsPerSquareFootUnit} instance.
     * Sets the factor to 47.880259.
     */
    public PoundsPerSquareFootUnit(){
        // With PsiUnit, 1 psi is 6894.757296 base units. Dividing that by 47.880259 gives exactly
        // 144 of this unit.
        setFactor(new BigDecimal("47.880259"));
    }
}
