/*
 * Holds a label, a locale and an exception, plus two methods that each return null. Neither method
 * uses these fields or its parameters.
 */
package com.soltavik.c.buffers.ops;

import java.security.DomainLoadStoreParameter;
import java.security.SecureRandom;
import java.security.Signer;
import java.time.Instant;
import java.time.LocalTime;
import java.util.Locale;

public class SignerOps {

    /**
     * Transient only affects Java serialization, which this class does not opt into.
     */
    transient CharSequence label;
    private Locale locale;

    transient Exception exception;

    /**
     * Ignores the SecureRandom argument and returns null.
     */
    strictfp BootstrapMethodError randomError(SecureRandom md) {
        return null;
    }

    public ClassFormatError format(Signer key, Instant clock, DomainLoadStoreParameter certificateException, LocalTime token) {
        return null;
    }
}
