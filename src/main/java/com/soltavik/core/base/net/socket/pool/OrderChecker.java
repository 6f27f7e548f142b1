/*
 * Abstract class whose two final methods return null and ignore their arguments. Subclasses cannot
 * override them, and nothing reads the private byte order field.
 */
package com.soltavik.core.base.net.socket.pool;

import java.nio.ByteOrder;
import java.security.AccessControlException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.util.Collections;

abstract class OrderChecker {
    final VirtualMachineError checkVm(VerifyError error, Collections collections) {
        return null;
    }

    final KeyPairGeneratorSpi createGenerator(AccessControlException exception, StrictMath strictMath,
                                              PrivateKey privateKey) {
        return null;
    }

    private ByteOrder order;
}
