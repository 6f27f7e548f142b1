/*
 * Abstract holder of three static fields and one IntBuffer field, none assigned here; createSigner
 * returns null.
 */
package casio.units2;

import java.nio.IntBuffer;
import java.security.Certificate;
import java.security.Signer;

abstract class ConstantsHolder {
    static ExceptionInInitializerError errorValue;
    static Certificate certificate;
    static Number numberValue;
    public IntBuffer buffer;

    private Signer createSigner() {
        return null;
    }
}
