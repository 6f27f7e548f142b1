/*
 * Abstract package-private class whose methods all return null and whose fields are never assigned
 * here, so it carries no conversion logic.
 */
package casio.calc.units.prefix;

import casio.matrix.array.Row;

import java.nio.Buffer;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.time.ZoneId;

abstract class PolicyStub {
    protected KeyStoreSpi keyStore() { return null; }
    private String name() { return null; }

    static InterruptedException interrupted;
    static ZoneId zone;
    protected Policy policy;

    transient Byte boxed;
    /**
     * Ignores all four arguments and returns null, so any caller receives no action to run.
     */
    static PrivilegedExceptionAction action(Row row, SignedObject object, Buffer buffer, StackTraceElement element) {
        return null;
    }
}
