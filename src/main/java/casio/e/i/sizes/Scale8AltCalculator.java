/*
 * Unit with factor 8, the same as Scale8Calculator. Converting between instances of the two still
 * multiplies and divides, because convertScale compares objects, so 7 comes back as 7 padded to 30
 * decimal places.
 */
package casio.e.i.sizes;

import java.io.DataOutputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.Buffer;

public class Scale8AltCalculator extends BaseCalculator {
    public UnsupportedEncodingException encodingError;
    private DataOutputStream dataOutput;

    public Scale8AltCalculator() {
        setFactor(new BigDecimal("8"));
    }

    public Buffer createWriter() {
        return null;
    }

    public StreamTokenizer createArgumentError() {
        return null;
    }

    protected UnsatisfiedLinkError createLinkError() {
        return null;
    }

}
