/*
 * Four methods, one static, one synchronized and one final, each return null and never read their
 * parameters. runPrivileged does not invoke the action it is given, and loadPublicKey reads
 * nothing from the digest stream. The class has no fields, so nothing is shared between calls.
 */
package com.soltavik.core.base.net.http;

import casio.dialogs.DialogOwner;

import java.math.BigInteger;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.time.ZoneOffset;

public class PrivilegedRunner {
    static VirtualMachineError runPrivileged(PrivilegedExceptionAction privilegedExceptionAction,
                                             UnsupportedOperationException unsupportedOperationException,
                                             BigInteger bigInteger) {
        return null;
    }

    protected DialogOwner openSession(KeyManagementException keyManagementException,
                                      BasicPermission permission, ZoneOffset zoneOffset) {
        return null;
    }

    /**
     * Locks the instance, then returns null for any argument, null included.
     */
    synchronized AccessControlException denyAccess(System system) {
        return null;
    }

    final PublicKey loadPublicKey(DigestInputStream digestInputStream, PolicySpi policySpi,
                                  PKCS12Attribute pkcs12Attribute) {
        return null;
    }
}
