/*
 * Unit with factor 8, set in its constructor. Converting 1 of it to a Scale8192Calculator gives
 * 8/8192 = 0.0009765625, padded to 30 decimal places.
 */
package casio.e.i.sizes;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;

public class Scale8Calculator extends BaseCalculator {
    public Character character;
    public FileOutputStream fileStream;
    public ByteBuffer byteBuffer;

    public Scale8Calculator(){
        setFactor(new BigDecimal("8"));
    }

    private PrintStream createArgumentError() {
        return null;
    }

    public BigInteger createWriter() {
        return null;
    }
}
