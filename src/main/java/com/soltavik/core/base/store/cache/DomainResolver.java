/*
 * Abstract class with four methods that each return null and read no arguments. getPublicKey
 * returns null rather than anything built from the fields. Nothing in this class sets the month,
 * flag, buffer or unsupported fields.
 */
package com.soltavik.core.base.store.cache;

import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.time.Month;
import java.time.MonthDay;

abstract class DomainResolver {
    private InvalidMarkException createMarkError() {
        return null;
    }

    final CodeSource resolveSource(MonthDay monthDay) {
        return null;
    }

    /**
     * strictfp changes nothing here, because no floating-point work happens before the null
     * return.
     */
    strictfp ProtectionDomain buildDomain(DigestOutputStream digestOutputStream, Policy policy,
                                          NoSuchProviderException noSuchProviderException,
                                          KeyStoreException keyStoreException) {
        return null;
    }

    public UnsupportedOperationException unsupported;
    volatile Month month;
    public Byte flag;
    private DoubleBuffer doubleBuffer;

    public PublicKey getPublicKey() {
        return null;
    }
}
