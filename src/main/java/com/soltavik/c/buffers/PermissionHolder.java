/*
 * Abstract holder of one shared static field and one per-instance permissions field. Its static
 * helper returns null for any SecureRandom, so callers get no BigDecimal back.
 */
package com.soltavik.c.buffers;

import java.math.BigDecimal;
import java.security.Permissions;
import java.security.SecureRandom;

abstract class PermissionHolder {
    static NoSuchFieldException noSuchField;
    transient Permissions permissions;

    static BigDecimal randomDecimal(SecureRandom thisMonth) {
        return null;
    }
}
