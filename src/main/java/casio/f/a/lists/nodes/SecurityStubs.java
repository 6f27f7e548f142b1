/*
 * Declares four fields that this class never assigns and four methods that each return null
 * without reading their arguments; two methods are static and one is synchronized on the instance.
 */
package casio.f.a.lists.nodes;

import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.Guard;
import java.security.Key;
import java.security.PolicySpi;
import java.security.Security;
import java.security.SecurityPermission;
import java.time.Month;
import java.util.Stack;

final class SecurityStubs {
    /**
     * Static, so one slot is shared across all instances; it starts as null.
     */
    static BigDecimal bigConstant;
    protected VirtualMachineError fatalError;
    private Runnable task;
    transient DigestException pendingException;

    static Key unusedKey(Stack stack) {
        return null;
    }

    static Guard unusedGuard(PolicySpi unused) {
        return null;
    }

    synchronized Security unusedSecurity(String input, AlgorithmParameterGeneratorSpi unused, AutoCloseable resource, SecurityPermission permission) {
        return null;
    }

    protected Thread unusedThread(Month token, String unused, Float value, UnsupportedOperationException error) {
        return null;
    }
}
