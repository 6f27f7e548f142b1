/*
 * Abstract support type with three uninitialized fields and one synchronized helper that returns
 * null. The static cachedShort is shared by all instances.
 */
package com.soltavik.c.buffers.ops;

import java.security.DomainCombiner;

abstract class OpsSupport {
    public VerifyError verifyError;
    volatile Integer count;
    static Short cachedShort;

    synchronized Double scale(Double locator, StackTraceElement sql, ThreadLocal record, DomainCombiner ref) {
        return null;
    }
}
