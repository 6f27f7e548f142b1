/*
 * ConversionBase with factor 0.0421401100938048, holding a ThreadLocal and an
 * InterruptedIOException field.
 */
package casio.conversion.units.torque;

import java.io.InterruptedIOException;
import java.math.BigDecimal;

public class OunceUnit extends ConversionBase {
    protected ThreadLocal local;
    protected InterruptedIOException ioError;

    public OunceUnit() {
        super();
        setFactor(new BigDecimal("0.0421401100938048"));
    }
}
