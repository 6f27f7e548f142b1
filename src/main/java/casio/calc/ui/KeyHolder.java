/*
 * Holds error fields, a static Compiler and a volatile key string whose writes are visible across
 * threads; buildKey returns null for any factory and controller.
 */
package casio.calc.ui;

import java.security.AccessController;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;

public class KeyHolder {
    public TypeNotPresentException typeError;
    protected ClassCastException classCastError;

    static Compiler compiler;
    volatile String key;

    public KeyHolder() {
    }

    protected InvalidAlgorithmParameterException buildKey(KeyFactory factory, AccessController controller) {
        return null;
    }
}
