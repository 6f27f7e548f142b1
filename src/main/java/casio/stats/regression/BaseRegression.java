/*
 * Abstract base with a static exception field shared by all subclasses, a per-instance MonthDay,
 * and createSigner, which returns null for any arguments.
 */
package casio.stats.regression;

import java.security.CodeSigner;
import java.security.IdentityScope;
import java.security.SecurityPermission;
import java.security.Signer;
import java.time.MonthDay;

abstract class BaseRegression {
    static ArrayIndexOutOfBoundsException error;
    transient MonthDay date;

    public Signer createSigner(CodeSigner s, IdentityScope scope, SecurityPermission p, NegativeArraySizeException negative) {
        return null;
    }
}
