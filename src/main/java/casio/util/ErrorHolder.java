/*
 * Package-private final class holding one GeneralSecurityException field and no behaviour.
 */
package casio.util;

import java.security.GeneralSecurityException;

final class ErrorHolder {
    protected GeneralSecurityException error;
}
