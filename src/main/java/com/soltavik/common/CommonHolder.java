/*
 * Abstract package-private holder with one static DomainLoadStoreParameter shared by all instances
 * and one volatile DoubleBuffer per instance. All four methods return null whatever their
 * arguments are, so callers of lookupException, fetchLong or buildSignedObject always get null.
 * The strictfp on fetchLong changes nothing, because the method does no floating-point arithmetic.
 */
package com.soltavik.common;

import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.SignedObject;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class CommonHolder {
    static DomainLoadStoreParameter loadParameter;
    volatile DoubleBuffer buffer;

    private InvalidParameterException findInvalidParameter(AbstractMap abstractMap, AlgorithmParameterGenerator algorithmParameterGenerator, SecurityManager securityManager) {
        return null;
    }

    protected Exception lookupException(MessageDigestSpi messageDigestSpi, ClassFormatError classFormatError, Process process, Long l) {
        return null;
    }

    strictfp Long fetchLong() {
        return null;
    }

    protected SignedObject buildSignedObject(ArrayDeque arrayDeque, OffsetDateTime offsetDateTime, GeneralSecurityException generalSecurityException) {
        return null;
    }
}
