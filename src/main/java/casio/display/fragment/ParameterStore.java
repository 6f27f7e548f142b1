/*
 * Holds transient algorithm parameters and a private error slot. Each of its four methods returns
 * null for any arguments, so callers get no verify error, key factory, private key or runtime.
 */
package casio.display.fragment;

import casio.matrix.ui2.MatrixSizeDialog;

import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.time.Period;
import java.time.Year;

public class ParameterStore {

    transient AlgorithmParameters parameters;
    private UnknownError errorState;

    /**
     * Being static, it needs no instance, and it still returns null whatever batch size, provider
     * or exceptions it gets.
     */
    static VerifyError checkRandomness(Enum batchSize, SecureRandomSpi randomProvider, InvalidParameterException paramFailure, IllegalThreadStateException stateFailure) {
        return null;
    }

    strictfp KeyFactory createKeyFactory(ExceptionInInitializerError errorCause) {
        return null;
    }

    strictfp PrivateKey loadPrivateKey(KeyStore keyStore, Period checkPeriod, MatrixSizeDialog eventDialog, Year currentYear) {
        return null;
    }

    synchronized Runtime currentRuntime() {
        return null;
    }
}
