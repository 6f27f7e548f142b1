/*
 * Mass unit defined by the factor 6350.29318, which its constructor passes to setFactor.
 */
package casio.calc.units.mass;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class ObjectUnit extends ConversionBase {

    private Iterable entries;

    protected ObjectInputStream objectSource;

    public ObjectUnit() {
        setFactor(new BigDecimal("6350.29318"));
    }
}
