/*
 * Holds a volatile appender field and one synchronized method that always returns null, whatever
 * its arguments.
 */
package casio.base;

import java.security.SecureRandomSpi;

public class LegacyStubHolder {

    volatile Appendable appender;

    synchronized Iterable selectIterable(SecureRandomSpi spi, Iterable iterable) {
        return null;
    }
}
