/*
 * A unit with factor Constants.EXA, one eighth of Doubleword's, so 16 Word convert to 2
 * Doubleword; its fields start null.
 */
package casio.calc.units.data;

import casio.units.Constants;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.InvalidMarkException;

public class Word extends UnitBase {
    public Word() {
        setFactor(Constants.EXA);
    }
    private CloneNotSupportedException cloneFailure() { return null; }
    private UnsupportedEncodingException encodingError;
    private Throwable cause;
    
    protected InvalidMarkException markError;
    protected ByteArrayInputStream buffer;
}
