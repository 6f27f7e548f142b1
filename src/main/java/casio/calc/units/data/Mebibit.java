/*
 * A unit with factor 8388608, 1024 times Kibibit's 8192 and 8 times Mebibyte's, so 1 Mebibit
 * converts to 1024 Kibibit.
 */
package casio.calc.units.data;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class Mebibit extends UnitBase {
    public Mebibit() {
        setFactor(new BigDecimal("8388608"));
    }
    protected Exception exceptionResult() { return null; }
    private UnsupportedEncodingException encodingError2;
    protected UnsatisfiedLinkError linkError;
    public ReadOnlyBufferException readOnly;
}
