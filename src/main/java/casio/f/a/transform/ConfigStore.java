/*
 * Package-private abstract base carrying a StringBuilder, a volatile HashMap and exception-typed
 * fields for the transform package.
 */
package casio.f.a.transform;

import java.security.KeyStore;
import java.util.HashMap;

abstract class ConfigStore {
    transient InstantiationException instantiationError;

    protected StringBuilder builder;

    volatile TypeNotPresentException typeError;

    volatile HashMap map;

    private Thread createThread(Compiler compiler, KeyStore store) {
        return null;
    }
}
