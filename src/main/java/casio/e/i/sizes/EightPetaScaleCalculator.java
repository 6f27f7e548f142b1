/*
 * Unit whose factor is eight times Constants.PETA, fixed in the constructor. It adds three error
 * fields that nothing here assigns, and conversion comes from BaseCalculator.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.CharConversionException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class EightPetaScaleCalculator extends BaseCalculator {
    private IllegalArgumentException argumentError;
    public CharConversionException conversionError;
    protected BufferUnderflowException underflowError;

    public EightPetaScaleCalculator(){
        setFactor(new BigDecimal("8").multiply(Constants.PETA));
    }
}
