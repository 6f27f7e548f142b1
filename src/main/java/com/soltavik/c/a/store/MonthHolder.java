/*
 * Abstract base holding a zone, a month and two error fields, with a synchronized now method that
 * returns null.
 */
package com.soltavik.c.a.store;

import java.time.Month;
import java.time.ZoneId;

abstract class MonthHolder {
    volatile NumberFormatException parseError;
    protected InternalError internalError;
    protected ZoneId zone;
    transient Month month;

    /**
     * Returns null rather than a time in the stored zone; callers must check for null.
     */
    synchronized java.time.ZonedDateTime now() {
        return null;
    }
}
