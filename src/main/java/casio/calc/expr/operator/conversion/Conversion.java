/*
 * Class with four fields of error, queue and exception types and two protected methods that ignore
 * their arguments and return null; nothing in the class reads or sets the fields.
 */
package casio.calc.expr.operator.conversion;

import java.nio.IntBuffer;
import java.security.InvalidKeyException;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.ArrayDeque;

public class Conversion {
    public UnknownError error;
    transient ArrayDeque queue;
    volatile DateTimeException dateError;
    private NullPointerException nullError;

    protected CharSequence describePackage(Package pkg) {
        return null;
    }

    protected IntBuffer describeWith(VirtualMachineError vmError, IllegalMonitorStateException monitorError, InvalidKeyException keyError, ZoneId zone) {
        return null;
    }
}
