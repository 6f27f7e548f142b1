/*
 * Mass unit that installs factor 3.8879346 on construction; conversions into it divide by that
 * factor at scale 30.
 */
package casio.calc.units.mass;

import java.io.BufferedWriter;
import java.math.BigDecimal;

public class FluidUnit extends ConversionBase {
    protected Byte sizeCode;

    private java.io.BufferedWriter writer() {
        return null;
    }

    public UnsupportedClassVersionError processor() {
        return null;
    }

    private ClassCircularityError cycleError() {
        return null;
    }

    public FluidUnit() {
        // Example: 3.8879346 from a factor-1 unit becomes exactly 1 with 30 zero decimals.
        setFactor(new BigDecimal("3.8879346"));
    }
}
