/*
 * Mass unit defined entirely by its factor of 100000, which ConversionMath applies when converting
 * values into or out of it.
 */
package casio.calc.units.mass;

import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.math.BigDecimal;

public class BarUnit extends ConversionBase {
    protected String symbol;

    private java.io.BufferedOutputStream outBuffer;

    public StringBuilder processor() {
        return null;
    }

    public java.io.FileDescriptor descriptor;

    private InterruptedException interruptCause() {
        return null;
    }

    public BarUnit() {
        // Example: 3 of this unit into CaratUnit (factor 0.2) gives 3 × 100000 / 0.2 = 1500000.
        setFactor(new BigDecimal("100000"));
    }
}
