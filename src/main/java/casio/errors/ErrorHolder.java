/*
 * Package-private holder of two fields that nothing here reads or writes.
 */
package casio.errors;

import java.security.MessageDigestSpi;

final class ErrorHolder {
    protected MessageDigestSpi digest;
    transient VerifyError cachedError;
}
