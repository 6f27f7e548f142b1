/*
 * ScaledConverter with denominator and scale both set to 144, so ScaleConversion divides by 144
 * when converting into this unit and multiplies by 144 when converting out of it.
 */
package casio.conversion.units.ratio;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

public class ChainUnit extends ScaledConverter {
    protected PrintWriter writer;
    public BigInteger integer;
    private NegativeArraySizeException sizeError;
    private ReadOnlyBufferException bufferError;

    public ChainUnit() {
        super();
        // For example, 2 of this unit converted to HandUnit gives 2 × 144 × 5 = 1440.
        setDenominator(new BigDecimal("144"));
        setScale(new BigDecimal("144"));
    }
}
