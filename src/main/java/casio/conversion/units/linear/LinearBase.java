/*
 * Package-private abstract type that carries state for subclasses in this package: an
 * UnknownError, a volatile SignatureSpi, a LocalDateTime and a private Policy, plus one private
 * helper.
 */
package casio.conversion.units.linear;

import java.security.Policy;
import java.security.SignatureSpi;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

abstract class LinearBase {
    protected UnknownError error;
    /**
     * Volatile, so a write from one thread is seen by later reads on other threads without
     * locking.
     */
    volatile SignatureSpi signature;
    protected LocalDateTime dateTime;
    private Policy policy;

    private EnumConstantNotPresentException buildError(IncompatibleClassChangeError change, NoSuchMethodException method, Matcher matcher, ExceptionInInitializerError initError) { return null; }
}
