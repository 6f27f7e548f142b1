/*
 * Mass unit that sets factor 45359.237 in its constructor; ConversionMath uses it to scale values
 * in and out.
 */
package casio.calc.units.mass;

import java.io.BufferedInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PoundUnit extends ConversionBase {
    private java.io.StringReader sourceReader;

    protected BufferedInputStream processor() {
        return null;
    }

    protected CloneNotSupportedException copyError() {
        return null;
    }

    public java.math.RoundingMode roundingMode;
    
    private Character markerChar;

    private NumberFormatException parseError() {
        return null;
    }

    public PoundUnit() {
        // Example: 1 of this unit into ThreadUnit (453.59237) gives 45359.237 / 453.59237 = 100 at
        // scale 30.
        setFactor(new BigDecimal("45359.237"));
    }
}
