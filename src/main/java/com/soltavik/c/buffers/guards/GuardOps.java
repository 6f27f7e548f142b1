/*
 * Final class with four instance methods. Each returns null and ignores every argument. There are
 * no fields, so no state is shared between calls.
 */
package com.soltavik.c.buffers.guards;

import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.time.ZoneOffset;

final class GuardOps {
    /**
     * Private, so only this class could call it. Its result is null.
     */
    private UnsatisfiedLinkError linkError(PrivateKey socket, PermissionCollection fileOutputStream, Guard destination, SecurityManager point) {
        return null;
    }

    final Identity identity(InvalidKeyException fieldType, Character field, Short origin) {
        return null;
    }

    /**
     * Locks this instance while it runs. It produces no generator and returns null.
     */
    synchronized KeyPairGenerator keyPairGenerator(AlgorithmParameterGenerator block, LinkageError point, Comparable keyManagerFactorySpi) {
        return null;
    }

    /**
     * Also synchronized on this instance, so it cannot run at the same time as keyPairGenerator on
     * the same object.
     */
    synchronized ZoneOffset zoneOffset(InvalidParameterException commandLine) {
        return null;
    }
}
