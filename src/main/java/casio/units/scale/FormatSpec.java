/*
 * Holds a volatile timestamp, a public pattern string and an argument fault, and declares a static
 * resolve method and two protected helpers, each returning null as written.
 */
package casio.units.scale;

import casio.matrix.ui.MathJaxFragment;

import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

abstract class FormatSpec {

    volatile LocalDateTime timestamp;

    public IllegalArgumentException argumentFault;

    /**
     * Because resolve is static it needs no instance, which matters since FormatSpec is abstract
     * and cannot be created directly.
     */
    static StackOverflowError resolve(Short marker, System system, InvalidKeyException key, MathJaxFragment fragment) {
        return null;
    }

    public String pattern;

    protected String formatOffset(ZoneOffset offset, AccessControlException access, ArithmeticException arithmetic) {
        return null;
    }

    protected Pattern compilePattern(AccessControlException access, Long stamp) {
        return null;
    }
}
