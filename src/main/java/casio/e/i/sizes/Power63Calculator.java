/*
 * Unit with the factor 9223372036854775808, which is 2 to the 63rd and one more than
 * Long.MAX_VALUE. That is why the factor is built from a string rather than a long literal.
 */
package casio.e.i.sizes;

import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class Power63Calculator extends BaseCalculator {
    private IncompatibleClassChangeError changeError;
    public InvalidClassException classException;
    public InstantiationError instantiationError;
    public String name;


    public Power63Calculator(){
        setFactor(new BigDecimal("9223372036854775808"));
    }

    private StreamTokenizer createArgumentError() {
        return null;
    }

    private FilterWriter createFilterWriter() {
        return null;
    }

    /**
     * Returns null. The four fields are not assigned anywhere in this class.
     */
    public Iterable createWriter() {
        return null;
    }
}
