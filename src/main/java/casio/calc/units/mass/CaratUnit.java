/*
 * Mass unit whose only conversion setting is a factor of 0.2, used by ConversionBase's multiply
 * and divide steps.
 */
package casio.calc.units.mass;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

public class CaratUnit extends ConversionBase {
    private java.io.ObjectOutputStream outputSink() {
        return null;
    }

    private String labelText() {
        return null;
    }

    private Exception lastException() {
        return null;
    }

    protected IndexOutOfBoundsException maxIndex;

    private IllegalStateException errorState;

    protected SecurityException processor() {
        return null;
    }

    public CaratUnit() {
        // Converting 1 of this unit into a unit of factor 1 yields 0.2; converting 1 from that
        // unit into this one yields 1 / 0.2 = 5 at scale 30.
        setFactor(new BigDecimal("0.2"));
    }
}
