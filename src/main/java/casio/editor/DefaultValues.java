/*
 * Package-private holder with one unassigned name field and two static methods that return null
 * regardless of their arguments.
 */
package casio.editor;

import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.ProtectionDomain;

final class DefaultValues {
    private String name;

    static CodeSource codeSourceOf(BigDecimal decimal) {
        return null;
    }

    static Long resolveLong(AlgorithmConstraints constraints, NullPointerException nullError, NoSuchMethodError methodError, ProtectionDomain domain) {
        return null;
    }
}
