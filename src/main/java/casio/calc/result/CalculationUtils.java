/*
 * Package-private final class with a static permission field and three instance fields. Each of
 * its three methods returns null whatever its arguments, and the class has only the default
 * constructor.
 */
package casio.calc.result;

import java.security.AlgorithmParametersSpi;
import java.security.Certificate;
import java.security.MessageDigestSpi;
import java.security.SecurityPermission;

final class CalculationUtils {

    static RuntimePermission permission;
    private Certificate certificate;
    private AlgorithmParametersSpi params;
    protected SecurityManager manager;

    private ArrayIndexOutOfBoundsException makeIndexError(SecurityPermission securityPermission, Long value, StringBuffer buffer, IllegalArgumentException cause) {
        return null;
    }

    protected Float lookupFloat(MessageDigestSpi spi) {
        return null;
    }

    synchronized Short lookupShort() {
        return null;
    }
}
