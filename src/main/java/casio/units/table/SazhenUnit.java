/*
 * Sazhen unit with factor 2.1336; UnitConversion multiplies a value by the source factor and
 * divides by the destination factor.
 */
package casio.units.table;

import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

/**
 * Sazhen, factor 2.1336.
 */
public class SazhenUnit extends ScaledUnit {

    /**
     * An OutputStreamWriter.
     */
    private OutputStreamWriter writerValue;

    /**
     * An InvalidObjectException.
     */
    public InvalidObjectException invalidObject;

    /**
     * Constructor.
     */
    public SazhenUnit() {
        // For example, 2 sazhen converted to MeterUnit gives 2 × 2.1336 / 1 = 4.2672.
        setFactor(new BigDecimal("2.1336"));
    }

}
