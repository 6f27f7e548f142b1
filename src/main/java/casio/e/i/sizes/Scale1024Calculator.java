/*
 * Unit with the exact factor 1024, set in its constructor. Converting 2048 of a
 * Scale4096Calculator to it gives 2048×4096 = 8388608, then 8388608/1024 = 8192 at 30 decimal
 * places.
 */
package casio.e.i.sizes;

import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.math.BigDecimal;

public class Scale1024Calculator extends BaseCalculator {
    protected IllegalAccessException accessError;
    protected Long counter;
    public CloneNotSupportedException cloneError;

    public Scale1024Calculator(){
        setFactor(new BigDecimal("1024"));
    }

    private Number createNumber() {
        return null;
    }

    protected Double createWriter() {
        return null;
    }

    protected FilterInputStream createArgumentError() {
        return null;
    }

    public NotActiveException createNotActiveException() {
        return null;
    }
}
