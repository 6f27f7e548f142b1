/*
 * Keeps a Provider field and two helpers that return null whatever they are passed;
 * findStackElement is synchronized on the instance.
 */
package casio.chemistry.model;

import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.PublicKey;
import java.time.MonthDay;

public class ProviderHelper {

    private Provider provider;

    static Runtime findRuntime(PrivilegedAction action, Integer number, MonthDay monthDay) {
        return null;
    }

    synchronized StackTraceElement findStackElement(KeyFactorySpi keyFactorySpi,
                                                    PublicKey publicKey,
                                                    ClassFormatError cfe, Appendable obj) {
        return null;
    }
}
