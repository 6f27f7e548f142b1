/*
 * Two synchronized methods each return null without reading their arguments. They lock the
 * instance but touch none of its four fields, and nothing here assigns those fields.
 */
package com.soltavik.core.base.index;

import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.time.OffsetTime;

public class ScopeTimer {
    /**
     * Holds the instance monitor only for the return, so concurrent callers briefly take turns and
     * each gets null.
     */
    synchronized ReflectiveOperationException buildError(InvalidParameterException invalidParameterException, Short aShort, SecurityPermission securityPermission, DigestOutputStream digestOutputStream) {
        return null;
    }

    synchronized SignatureException verifyAccess(AccessController accessController, IllegalAccessException illegalAccessException) {
        return null;
    }

    private IntBuffer intBuffer;
    transient IdentityScope scope;
    transient OffsetTime time;
    static KeyFactorySpi keyFactory;
}
