/*
 * Unit with factor 4, set in its constructor, with four null fields and three methods that return
 * null. Converting 1 of it to a Scale16Calculator gives 4/16 = 0.25, padded with zeros to 30
 * places because divideByScale fixes that scale.
 */
package casio.e.i.sizes;

import java.io.InvalidObjectException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class Scale4Calculator extends BaseCalculator {
    public StringWriter writer;
    public NoSuchMethodError noMethodError;
    protected InvalidObjectException objectError;
    protected ByteOrder byteOrder;

    public Scale4Calculator(){
        setFactor(new BigDecimal("4"));
    }

    protected ByteBuffer createWriter() {
        return null;
    }

    public IllegalArgumentException createArgumentError() {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }
}
