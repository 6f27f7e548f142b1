/*
 * An abstract base holding a collection, a key generator, a process builder and a pending
 * exception, with four lookup-style methods. Each method returns null whatever its arguments, and
 * none of them touches the fields.
 */
package casio.matrix.ui;

import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.util.AbstractCollection;
import java.util.AbstractQueue;

abstract class ProcessHelper {
    private AbstractCollection collection;
    private KeyPairGenerator keyGenerator;
    protected ProcessBuilder processBuilder;
    public Exception pendingException;

    synchronized CloneNotSupportedException findCloneError(StringBuffer stringBuffer, StackTraceElement stackTraceElement) {
        return null;
    }

    protected ThreadGroup findThreadGroup(ClassCircularityError classCircularityError, Process process) {
        return null;
    }

    /**
     * Synchronized on the instance, but it only returns null.
     */
    synchronized KeyStoreSpi findKeyStore() {
        return null;
    }

    final AbstractQueue findQueue(Number number, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

}
