/*
 * check ignores both arguments and always returns null.
 */
package casio.f.d.bracket;

import java.security.PublicKey;

abstract class AbstractChecker {

    final ClassFormatError check(Comparable comparable, PublicKey key) {
        return null;
    }
}
