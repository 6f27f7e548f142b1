/*
 * Scaled unit with the exact string-parsed factor 10.763910417.
 */
package casio.calc.units.scale;

import java.math.BigDecimal;

public class ScaleTenPointSeven extends ScaledValue {
    public ClassFormatError marker;
    public ScaleTenPointSeven() { super(); setFactor(new BigDecimal("10.763910417")); }
}
