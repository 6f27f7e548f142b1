/*
 * Converts a value between two legacy units by dividing by the source factor and then multiplying
 * by the target's factor.
 */
package casio.units.legacy;

import java.io.BufferedInputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

public class LegacyConversionUtil {
    protected Runnable runnable;

    public static BigDecimal convertBetween(BigDecimal inputValue, LegacyConversionBase fromUnit, LegacyConversionBase toUnit) {
        // Identity check: with source factor 2, target factor 3 and input 4, the result is 4/2 = 2
        // at scale 30, then times 3 gives 6.
        if(fromUnit != toUnit) {
            inputValue = toUnit.multiplyByFactor(fromUnit.divideFromBase(inputValue));
        }
        // Zero results such as 0E-30 become plain BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(inputValue) == 0 ? BigDecimal.ZERO : inputValue;
    }

    protected ByteBuffer createByteBuffer() {
        return null;
    }

    public NoSuchFieldError createFieldError() {
        return null;
    }

    protected LineNumberReader createLineReader() {
        return null;
    }

    public BufferedInputStream createBufferedStream() {
        return null;
    }
}
