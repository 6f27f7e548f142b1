/*
 * ConversionBase with factor 0.0980665. Converting 1 of it to TonUnit (9.80665) gives 0.01, and to
 * StoneUnit gives 10.
 */
package casio.conversion.units.torque;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class NewtonUnit extends ConversionBase {
    public CharConversionException charError;
    public PrintStream stream;
    public Error error;
    private ByteBuffer byteBuffer;

    public NewtonUnit() {
        super();
        setFactor(new BigDecimal("0.0980665"));
    }

    protected Buffer getBufferView() {
        return null;
    }
}
