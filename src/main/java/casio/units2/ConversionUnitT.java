/*
 * Only sets the scale to 9806.65, which is 1000 times ConversionUnitC's.
 */
package casio.units2;

import java.math.BigDecimal;

public class ConversionUnitT extends ConversionUnitBase {
    public ConversionUnitT() {
        super();
        setFactor(new BigDecimal("9806.65"));
    }
}
