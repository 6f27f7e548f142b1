/*
 * Groups a shared static duration, a per-instance scale and digest, and four factory-style
 * methods; each method returns null and reads none of its arguments, so callers get null every
 * time.
 */
package casio.matrix.menu;

import casio.converter.ui.ConstantsDialog;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.MonthDay;

public class MatrixDefaults {
    /**
     * Static, so one value is shared by every instance and can be read or written without an
     * object.
     */
    static Duration duration;
    protected Float scale;
    private MessageDigest digest;

    private DomainLoadStoreParameter createStoreParameter(ConstantsDialog value, Long aLong, KeyStore keyStore, KeyStoreException exception) {
        return null;
    }

    protected ReflectiveOperationException createReflectionError(ArrayStoreException e) {
        return null;
    }

    final AlgorithmParameterGeneratorSpi createSpiParams(MonthDay of, GeneralSecurityException e, Math math, Number num) {
        return null;
    }


    final KeyManagementException createKeyException() {
        return null;
    }

}
