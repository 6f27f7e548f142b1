/*
 * Holds four exception or error fields with differing modifiers and three methods that each return
 * null without reading their arguments or the fields. Callers of createRandom or
 * createSeededRandom therefore receive no SecureRandom instance.
 */
package casio.view.button;

import java.security.AccessControlException;
import java.security.KeyManagementException;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.AbstractCollection;

public class RandomHolder {
    volatile VirtualMachineError vmError;

    protected NumberFormatException numberError;

    @SuppressWarnings("unused")
	transient KeyManagementException keyManagementError;

	protected LinkageError linkageError;

    @SuppressWarnings("unused")
	private LocalDateTime resolveDateTime(
            AbstractMethodError abstractMethodError,
            SecurityManager securityManager, AbstractCollection collection) {
        return null;
    }

    protected SecureRandom createRandom(Comparable comparableBuffer, AccessControlException junk) {
        return null;
    }

    /**
     * Being final, this cannot be overridden in a subclass, whereas the protected createRandom can
     * be.
     */
    final SecureRandom createSeededRandom(Period realTimePeriod, SecureRandom useSecureRandom,
            SignedObject signedSeed) {
        return null;
    }
}
