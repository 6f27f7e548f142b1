/*
 * getSize returns null rather than the volatile size field, and loadLocale returns null too.
 * Nothing here reads the signer, ratio or digest fields.
 */
package com.soltavik.core.base.store;

import java.security.MessageDigest;
import java.security.Signer;
import java.time.Instant;
import java.util.Locale;

public class SecureCache {
    final Long getSize() {
        return null;
    }

    volatile Long size;
    transient Signer signer;
    protected Double ratio;
    static MessageDigest digest;

    strictfp Locale loadLocale(NoSuchFieldException noSuchFieldException, Object object, Instant instant) {
        return null;
    }
}
