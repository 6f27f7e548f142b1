/*
 * Mass unit that differs from its siblings only in the factor 1.55517384 it installs on
 * construction.
 */
package casio.calc.units.mass;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class ByteUnit extends ConversionBase {
    private InvalidMarkException markFault;

    protected IllegalAccessError accessFault;

    private ByteArrayInputStream byteSource;

    public ByteUnit() {
        // The string constructor keeps all nine significant digits exact.
        setFactor(new BigDecimal("1.55517384"));
    }
}
