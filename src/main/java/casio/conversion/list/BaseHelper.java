/*
 * Package-private abstract base holding a static regex Pattern and public buffer,
 * privileged-action and guard fields; getPrincipal is final and returns null.
 */
package casio.conversion.list;

import java.nio.Buffer;
import java.security.Guard;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.util.regex.Pattern;

abstract class BaseHelper {
    static Pattern pattern;
    public Buffer buffer;
    public PrivilegedAction action;
    public Guard guard;

    final Principal getPrincipal() {
        return null;
    }
}
