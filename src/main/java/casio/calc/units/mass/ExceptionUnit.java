/*
 * Mass unit that converts through the factor 1016046.9088 set in its constructor.
 */
package casio.calc.units.mass;

import java.math.BigDecimal;

public class ExceptionUnit extends ConversionBase {

    protected StringIndexOutOfBoundsException processor() {
        return null;
    }

    public IndexOutOfBoundsException indexFault;

    private Float floatValue() {
        return null;
    }

    public Exception exception;

    private NoSuchFieldException missingField() {
        return null;
    }

    public ExceptionUnit() {
        // Into ReaderUnit (factor 907184.74), 1 of this unit becomes 1016046.9088 / 907184.74,
        // rounded HALF_UP at 30 decimals.
        setFactor(new BigDecimal("1016046.9088"));
    }
}
