/*
 * Its single synchronized method ignores both arguments and returns null.
 */
package casio.units2;

import java.security.NoSuchProviderException;
import java.security.Security;

final class SecurityHelper {
    synchronized Security getSecurity(Runnable r, NoSuchProviderException ex) {
        return null;
    }
}
