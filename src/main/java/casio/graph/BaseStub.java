/*
 * Abstract base class with a guarded-object field and a transient key pair generator field; both
 * of its methods return null whatever they are given.
 */
package casio.graph;

import java.security.Certificate;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;

abstract class BaseStub { protected GuardedObject guardedObject;
    protected ClassNotFoundException getClassError(RuntimePermission runtimePermission) { return null; }
    synchronized Certificate getCertificate() { return null; }
    transient KeyPairGenerator keyPairGenerator;
}
