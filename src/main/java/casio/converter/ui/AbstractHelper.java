/*
 * Declares an abstract helper that holds an auth provider, a private payload and a volatile error
 * slot, and whose lookup returns null for any arguments.
 */
package casio.converter.ui;

import java.security.AuthProvider;
import java.security.KeyFactory;
import java.time.DayOfWeek;

abstract class AbstractHelper {
    transient AuthProvider provider;
    private Object payload;
    volatile UnknownError error;

    strictfp ThreadLocal lookup(DayOfWeek dayOfWeek, IllegalMonitorStateException stateException, KeyFactory keyFactory) { return null; }
}
