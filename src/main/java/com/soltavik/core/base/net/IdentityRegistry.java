/*
 * Abstract class whose three methods each return null and ignore their arguments. None of them
 * reads or writes the static identity field.
 */
package com.soltavik.core.base.net;

import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.time.ZoneOffset;
import java.util.AbstractQueue;

abstract class IdentityRegistry {
    private AlgorithmParametersSpi createParams(NoSuchMethodError noSuchMethodError, AbstractMethodError error) {
        return null;
    }

    synchronized CryptoPrimitive selectPrimitive(ZoneOffset zoneOffset, CodeSigner codeSigner, ArrayIndexOutOfBoundsException e, AbstractQueue abstractQueue) {
        return null;
    }

    /**
     * Synchronized on the instance, yet the result is null for any exception passed.
     */
    synchronized Identity findIdentity(IndexOutOfBoundsException exception) {
        return null;
    }

    static Identity identity;
}
