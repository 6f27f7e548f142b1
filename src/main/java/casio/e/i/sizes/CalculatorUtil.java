package casio.e.i.sizes;

import java.math.BigDecimal;

/**
 * Static conversion between BaseCalculator units. Its instance fields play no part in the
 * conversion.
 */
public class CalculatorUtil {
    public Exception error;
    private StackOverflowError overflowError;
    private StringIndexOutOfBoundsException indexError;

    protected Short shortValue;

    public static BigDecimal convertScale(BigDecimal in, BaseCalculator fromUnit, BaseCalculator toUnit){
        // Compares references, not equals(). Two separate instances with the same factor still go
        // through multiply and divide, and that can add trailing zeros to 30 places.
        if(fromUnit!=toUnit){
            // Multiplication is exact. For example, 3 with factor 1024 gives 3072.
            BigDecimal unitInB=fromUnit.multiplyByScale(in);       //get value in the base unit
            // Dividing 3072 by factor 8 gives 384.000000000000000000000000000000, because the
            // result is held to 30 places with HALF_UP. A zero factor throws ArithmeticException.
            in=toUnit.divideByScale(unitInB);       //divide it by the target factor to get it in the requested unit
        }
        //a zero result of any scale is returned as plain ZERO
        return BigDecimal.ZERO.compareTo(in) == 0 ? BigDecimal.ZERO : in;
    }
}
