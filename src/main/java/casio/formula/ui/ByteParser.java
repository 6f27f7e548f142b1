/*
 * Abstract class holding one error field and a private matchByte method that ignores its arguments
 * and returns null.
 */
package casio.formula.ui;

import java.nio.LongBuffer;
import java.util.regex.Matcher;

abstract class ByteParser {
    private BootstrapMethodError pendingBootstrapError;

    private Byte matchByte(LongBuffer buffer, InstantiationException first, ExceptionInInitializerError second, Matcher matcher) {
        return null;
    }
}
