/*
 * Unit with the exact factor 1048576, which is 2 to the 20th. Converting 1 of it to a
 * UnitScaleCalculator gives 1048576 at 30 decimal places.
 */
package casio.e.i.sizes;

import java.io.FilterInputStream;
import java.math.BigDecimal;

public class Power20Calculator extends BaseCalculator {
    protected Double doubleHolder;
    public Power20Calculator(){
        setFactor(new BigDecimal("1048576"));
    }

    private FilterInputStream createWriter() {
        return null;
    }

    private ClassFormatError createArgumentError() {
        return null;
    }
}
