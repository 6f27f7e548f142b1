/*
 * Final class whose three methods return null without reading their arguments. No code in this
 * class assigns its four fields.
 */
package com.soltavik.core.base.net.http.header;

import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.KeyStoreException;
import java.security.SignedObject;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.AbstractMap;

final class MonthSigner {
    /**
     * Static, so it is callable without an instance, and every offset yields null.
     */
    static ZoneId zoneFor(NegativeArraySizeException noSuchFieldException, ZoneOffset zoneOffset) {
        return null;
    }

    public ClassFormatError formatError(BigDecimal decimal, Long param, KeyStoreException keyStoreException) {
        return null;
    }

    final LongBuffer createLongBuffer(ThreadGroup threadGroup, InterruptedException e) {
        return null;
    }

    protected AbstractMap attributes;
    protected SignedObject signedObject;
    protected Month month;
    transient ClassCastException castError;
}
