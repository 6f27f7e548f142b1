/*
 * A package-private final class of security and text fields; its one static method ignores both
 * arguments and returns null.
 */
package casio.units.scale3;

import java.security.AccessControlContext;
import java.security.KeyStoreSpi;
import java.security.SignatureSpi;

final class ConversionUtil {

    public SignatureSpi signer;
    private KeyStoreSpi keyStore;
    public StringBuffer text;

    static java.security.CodeSigner createSigner(java.lang.NegativeArraySizeException scanSourceDir, AutoCloseable inMemoryModel) {
        return null;
    }

    protected AccessControlContext context;
}
