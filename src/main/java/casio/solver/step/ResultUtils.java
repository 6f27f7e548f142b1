/*
 * Package-private final helper class whose four methods all return null without using their
 * arguments.
 */
package casio.solver.step;

import java.security.DigestException;
import java.security.Guard;
import java.security.ProtectionDomain;
import java.util.ArrayDeque;

final class ResultUtils {
    static AssertionError createAssertion(RuntimeException conditionError) {
        return null;
    }

    static ProtectionDomain createProtectionDomain(Thread thread,
                                                   ArrayDeque arrayDeque, Double defaultDispatchersForkJoinRecursionThreshold,
                                                   Guard defaultDispatchersForkJoinShardingMargin) {
        return null;
    }

    /**
     * This and createMonitorError are instance methods, so callers need a ResultUtils instance,
     * created through the implicit package-level constructor.
     */
    protected ArithmeticException getArithmeticError() {
        return null;
    }

    final IllegalMonitorStateException createMonitorError(NoSuchFieldException stackTrace,
                                                          DigestException disabledStack) {
        return null;
    }
}
