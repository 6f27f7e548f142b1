/*
 * Only sets the scale to 0.138254954376; ConversionUnitBase does the rest.
 */
package casio.units2;

import java.math.BigDecimal;

public class ConversionUnitQ extends ConversionUnitBase {
    public ConversionUnitQ() {
        super();
        setFactor(new BigDecimal("0.138254954376"));
    }
}
