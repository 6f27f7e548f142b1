/*
 * Keeps a private IdentityScope field that no method reads. The class offers three helpers that
 * return null whatever arguments they get. Two helpers are private and uncalled within the class.
 */
package com.soltavik.c.buffers.sources;

import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.UnrecoverableKeyException;

public class GeneratorHolder {
    private IdentityScope identityScope;


    private ArrayIndexOutOfBoundsException generatorError(AlgorithmParameterGeneratorSpi keyAgreementSpi, KeyPair of) {
        return null;
    }

    /**
     * Private and without parameters, it returns null.
     */
    private AssertionError assertionError() {
        return null;
    }

    /**
     * Package-visible, so the only helper others in this package can call. It returns null for any
     * arguments.
     */
    strictfp AlgorithmParameterGenerator generator(Long block, Byte methodSignature, FloatBuffer keyManagerFactorySpi, UnrecoverableKeyException algorithmParameters) {
        return null;
    }
}
