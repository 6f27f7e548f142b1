/*
 * Package-private holder of a fallback exception, a throwable and a start time. createAction,
 * getStack and createSignature each return null.
 */
package casio.solver.step;

import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.DomainLoadStoreParameter;
import java.security.PrivilegedAction;
import java.security.Signature;
import java.time.OffsetTime;
import java.util.Stack;

final class StackHolder {
    protected EnumConstantNotPresentException fallback;
    /**
     * Transient, so default serialization leaves this field out.
     */
    transient Throwable throwable;
    public OffsetTime startTime;

    private PrivilegedAction createAction(DomainLoadStoreParameter configuration,
                                          InvalidMarkException stackTrace) {
        return null;
    }

    static Stack getStack() {
        return null;
    }

    public Signature createSignature(AccessControlException obj, Runtime stackTrace) {
        return null;
    }
}
