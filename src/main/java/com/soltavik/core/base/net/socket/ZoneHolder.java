/*
 * zoneOf returns null for any object, and nothing here assigns the two public fields.
 */
package com.soltavik.core.base.net.socket;

import java.time.ZoneId;

final class ZoneHolder {
    static ZoneId zoneOf(Object object) {
        return null;
    }

    public OutOfMemoryError memoryError;
    public InterruptedException interruption;
}
