/*
 * Abstract base with an inheritable thread-local, a volatile failure slot and an AccessController
 * field, and no methods.
 */
package casio.chemistry.model;

import java.security.AccessController;
import java.security.PrivilegedActionException;

abstract class AbstractHolder {
    public InheritableThreadLocal threadLocal;
    volatile PrivilegedActionException failure;
    private AccessController controller;
}
