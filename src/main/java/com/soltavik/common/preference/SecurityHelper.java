/*
 * Public class with one static factory and three instance methods, each of which returns null
 * without using its arguments, and checkParameter synchronizes on the instance. It also carries a
 * static SignedObject shared by all instances and two volatile error fields, whose writes are
 * visible across threads.
 */
package com.soltavik.common.preference;

import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignedObject;

public class SecurityHelper {
    static GeneralSecurityException createSecurityError() {
        return null;
    }

    static SignedObject signedObject;
    volatile ProviderException providerError;
    volatile LinkageError linkError;

    public BufferUnderflowException takeBufferError() {
        return null;
    }

    public BasicPermission buildPermission(ArrayIndexOutOfBoundsException e, KeyFactorySpi keyFactorySpi, SecureRandom secureRandom, ShortBuffer shortBuffer) {
        return null;
    }

    synchronized InvalidParameterException checkParameter(MessageDigestSpi messageDigestSpi, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }
}
