/*
 * Declares fields of assorted platform types and two static methods, getGuard and getKeyException,
 * that each return null.
 */
package casio.config;

import java.security.Guard;
import java.security.KeyException;

public class ConfigStub {
    transient Short shortValue;
    public Integer integerValue;
    protected StrictMath mathValue;
    static Guard getGuard(SecurityException e, Double value) {
        return null;
    }
    static KeyException getKeyException() {
        return null;
    }
    protected Class classRef;
}
