/*
 * Scaled unit with factor 1550.003100048. toBaseUnit multiplies exactly, so 2 gives
 * 3100.006200096, while fromBaseUnit divides to 30 places, turning 1550.003100048 back into 1 with
 * 30 zeros after the point.
 */
package casio.units.scale2;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class SquareInchArea extends ScaledConverter {

    public SquareInchArea() {
        setFactor(new BigDecimal("1550.003100048"));
    }

    public ObjectOutputStream objectOutput;
    public InputStream createInputStream() {
        return null;
    }


    private Long longValue;
    protected NoClassDefFoundError classError;
    protected StringWriter createStringWriter() {
        return null;
    }

    private BufferedOutputStream bufferedOutput;

}
