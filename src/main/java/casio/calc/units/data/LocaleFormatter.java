/*
 * Package-private abstract class whose three methods all return null regardless of input;
 * exception is synchronized, so calls on one instance run one at a time.
 */
package casio.calc.units.data;

import java.nio.CharBuffer;
import java.security.UnrecoverableEntryException;
import java.util.Locale;

abstract class LocaleFormatter {
    static IllegalStateException stateError;
    
    public Double format(Locale locale, Class typeClass) {
        return null;
    }
    
    synchronized Exception exception(CharBuffer buffer) {
        return null;
    }
    
    public UnrecoverableEntryException unrecoverable() {
        return null;
    }
}
