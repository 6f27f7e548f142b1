/*
 * Abstract class holding two static fields shared by every instance, plus per-instance error and
 * thread-group fields. parseDuration and createLocal both return null regardless of input.
 */
package com.soltavik.common;

import java.nio.DoubleBuffer;
import java.security.Certificate;
import java.time.DateTimeException;

abstract class ThreadHolder {
    static Iterable sourceItems;
    static DoubleBuffer sharedBuffer;
    protected ArithmeticException failure;
    private ThreadGroup group;

    protected Double parseDuration(StringIndexOutOfBoundsException stringIndexOutOfBoundsException, DateTimeException dateTimeException) {
        return null;
    }

    final ThreadLocal createLocal(Certificate certificate) {
        return null;
    }
}
