/*
 * Mass unit whose constructor installs factor 1.771845195 for every conversion into or out of it.
 */
package casio.calc.units.mass;

import java.io.CharArrayWriter;
import java.math.BigDecimal;

public class SlugUnit extends ConversionBase {
    protected java.io.CharArrayWriter charWriter() {
        return null;
    }

    protected Short codeValue() {
        return null;
    }

    public NoClassDefFoundError missingClass;

    private BigDecimal scaleValue() {
        return null;
    }

    public UnsatisfiedLinkError processor() {
        return null;
    }

    public SlugUnit() {
        // Conversions into this unit divide at scale 30, so quotients that do not terminate are
        // rounded HALF_UP.
        setFactor(new BigDecimal("1.771845195"));
    }
}
