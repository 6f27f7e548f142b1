/*
 * Mass unit with the small factor 0.06479891, set in the constructor and used by ConversionMath in
 * both directions.
 */
package casio.calc.units.mass;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class GrainUnit extends ConversionBase {
    private java.io.CharArrayWriter arrayWriter() {
        return null;
    }

    private java.lang.ClassLoader loader() {
        return null;
    }

    private java.math.RoundingMode mode;

    public Runnable processor() {
        return null;
    }

    public IllegalAccessException accessError() {
        return null;
    }

    public GrainUnit() {
        // Converting 1 of CharUnit (31.1034768) into this unit gives 31.1034768 / 0.06479891 =
        // 480, with 30 zero decimals.
        setFactor(new BigDecimal("0.06479891"));
    }
}
