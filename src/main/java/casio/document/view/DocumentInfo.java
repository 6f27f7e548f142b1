/*
 * Holds a public score and a few exception fields, and declares three accessors that each return
 * null in the shown code.
 */
package casio.document.view;

import casio.dialogs.DialogOwner;

import java.security.Security;
import java.time.DateTimeException;
import java.time.ZonedDateTime;

public class DocumentInfo {
    public Double score;
    /**
     * Transient, so Java serialization leaves it out.
     */
    transient Security security;
    private IllegalThreadStateException threadError;
    private IllegalMonitorStateException monitorError;

    final StackTraceElement getDialogTrace(DialogOwner owner, ZonedDateTime time) {
        return null;
    }

    synchronized ThreadGroup getThreadGroup() {
        return null;
    }

    public ThreadLocal getThreadLocal(DateTimeException dateError) {
        return null;
    }
}
