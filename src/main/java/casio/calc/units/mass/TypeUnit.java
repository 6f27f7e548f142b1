/*
 * Mass unit with factor 12700.58636, set by its constructor and used in every conversion it takes
 * part in.
 */
package casio.calc.units.mass;

import java.math.BigDecimal;

public class TypeUnit extends ConversionBase {
    private SecurityException securityIssue() {
        return null;
    }

    public Class processor() {
        return null;
    }

    public Long longValue() {
        return null;
    }

    public TypeUnit() {
        setFactor(new BigDecimal("12700.58636"));
    }
}
