/*
 * Converts an amount between two rate units by scaling it up by the source factor and down by the
 * target factor.
 */
package casio.rates;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class RateCalculator {

    protected Throwable failure;
    public ArrayStoreException storeError;

    public static BigDecimal convertRate(BigDecimal amount, AbstractRate fromRate, AbstractRate toRate) {
        BigDecimal result = toRate.divideByRate(fromRate.multiplyByRate(amount));
        // compareTo ignores scale, so a zero such as 0E-30 from the division comes back as plain
        // BigDecimal.ZERO.
        if ( BigDecimal.ZERO.compareTo( result ) == 0 )
            return BigDecimal.ZERO;
        else
            return result;
    }

    public InputStreamReader openStreamReader() { return null; }
    protected Iterable listValues() { return null; }
    public CharBuffer charBuffer() { return null; }

}
