/*
 * Holds a thread group and two exception fields. Its three methods, one static and one strictfp,
 * ignore their arguments and return null.
 */
package casio.calc.task;

import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureSpi;
import java.time.Clock;

public class TaskHolder {
    transient ThreadGroup group;
    protected ClassCastException error;
    transient NoSuchAlgorithmException failure;

    static InstantiationError createError() {

        return null;
    }

    strictfp Thread startThread(KeyPairGeneratorSpi keyPairGeneratorSpi) {


        return null;
    }

    public SignatureSpi createSignature(Clock clock, DomainCombiner domainCombiner) {

        return null;
    }
}
