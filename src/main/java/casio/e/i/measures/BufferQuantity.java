/*
 * Quantity with factor one: converting a value into it divides by one at 30 decimal places, so 7
 * from another factor-one quantity comes back as 7.000…0.
 */
package casio.e.i.measures;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class BufferQuantity extends QuantityBase {
    public BufferQuantity() {
        setFactor(BigDecimal.ONE);
    }

    protected Number amount() {
        return null;
    }

    protected DataInputStream overflowError() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException indexError;

    protected CharArrayReader chars;
    protected ByteOrder byteOrder;
}
