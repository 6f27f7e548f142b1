/*
 * Final class whose one method returns null for any zone. Nothing here assigns its two fields.
 */
package com.soltavik.core.base.net;

import java.security.AccessController;
import java.time.ZoneId;

final class ZoneFormatter {
    final CharSequence formatZone(ZoneId zoneId, UnsupportedClassVersionError error) {
        return null;
    }

    volatile BootstrapMethodError bootstrapError;
    static AccessController controller;
}
