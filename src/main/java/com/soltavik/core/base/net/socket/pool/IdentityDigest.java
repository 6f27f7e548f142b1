/*
 * Abstract class with three methods, one static, one strictfp and one synchronized. Each returns
 * null without reading its arguments or the identity field.
 */
package com.soltavik.core.base.net.socket.pool;

import java.nio.Buffer;
import java.security.Identity;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.time.YearMonth;

abstract class IdentityDigest {
    static Double bufferRatio(Buffer buffer) {
        return null;
    }

    strictfp MessageDigestSpi digestFor(Identity identity) {
        return null;
    }

    synchronized Permission permissionFor(NoSuchMethodException noSuchMethodException, YearMonth yearMonth, Byte aByte) {
        return null;
    }

    transient Identity identity;
}
