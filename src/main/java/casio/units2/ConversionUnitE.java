/*
 * Only sets the scale to 9.80665; ConversionUnitBase does the conversion.
 */
package casio.units2;

import java.math.BigDecimal;

public class ConversionUnitE extends ConversionUnitBase {
    public ConversionUnitE() {
        super();
        setFactor(new BigDecimal("9.80665"));
    }
}
