/*
 * Mass unit set to factor 28.349523125; all conversion logic is inherited from ConversionBase.
 */
package casio.calc.units.mass;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class OunceUnit extends ConversionBase {
    private java.nio.ByteOrder orderValue() {
        return null;
    }

    protected java.io.CharArrayWriter processor() {
        return null;
    }

    private FileNotFoundException notFoundError() {
        return null;
    }

    public OunceUnit() {
        // Example: 16 of this unit into ThreadUnit (453.59237) gives 453.59237 / 453.59237 = 1 at
        // scale 30.
        setFactor(new BigDecimal("28.349523125"));
    }
}
