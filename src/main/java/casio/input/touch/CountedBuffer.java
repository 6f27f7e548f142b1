/*
 * Declares a public Integer count, a transient Compiler field and a private ProviderException
 * field. It has four methods, among them a static, a synchronized and a strictfp one, and each
 * returns null whatever it is passed. The synchronized method holds this instance's lock while it
 * runs.
 */
package casio.input.touch;

import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.time.LocalTime;

public class CountedBuffer {
    static InheritableThreadLocal openStore(KeyStore keyStore, Process process, Long aLong) {
        return null;
    }

    protected AllPermission getPermission() {
        return null;
    }

    synchronized FloatBuffer createFloatBuffer(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public Integer count;
    transient Compiler compiler;

    strictfp RuntimePermission resolveTime(LocalTime localTime, Class cls, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    private ProviderException providerError;
}
