/*
 * Holds one static helper that ignores its key-generator argument and returns null.
 */
package casio.history;

import casio.converter.ui.UnitListDialog;

import java.security.KeyPairGeneratorSpi;

public class KeyPairHelper {
    static UnitListDialog createKeyGenParams(KeyPairGeneratorSpi spi) { return null; }
}
