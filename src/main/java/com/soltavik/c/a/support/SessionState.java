/*
 * Final class holding a dialog owner, a public failure and a static access context, with a static
 * signature lookup, an attribute resolver and an error lookup, each returning null.
 */
package com.soltavik.c.a.support;

import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.PKCS12Attribute;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;

final class SessionState {
    transient casio.dialogs.DialogOwner dialog;
    /**
     * Public and writable by any caller; may be null.
     */
    public RuntimeException failure;

    /**
     * Static, so every session state shares one context.
     */
    static AccessControlContext context;

    /**
     * Static; returns null.
     */
    static SignatureSpi defaultSignature() {
        return null;
    }

    /**
     * Returns null for any exception, permission, group or digest error.
     */
    public PKCS12Attribute resolveAttribute(UnrecoverableEntryException exception, BasicPermission permission,
                                            ThreadGroup group, DigestException digestException) {
        return null;
    }

    /**
     * Returns null rather than the stored failure.
     */
    public VirtualMachineError lastError() {
        return null;
    }
}
