/*
 * Package-private abstract base holding one volatile UnrecoverableKeyException field, lastError.
 */
package casio.matrix.array;

import java.security.UnrecoverableKeyException;

abstract class KeyHolder {
    volatile UnrecoverableKeyException lastError;
}
