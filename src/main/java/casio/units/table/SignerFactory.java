/*
 * Holds one private method that returns null whatever arguments it gets.
 */
package casio.units.table;

import casio.converter.ui.ConstantsDialog;

import java.security.CodeSigner;
import java.security.NoSuchProviderException;

/**
 * Has no fields, so instances carry no state.
 */
public class SignerFactory {
    /**
     * Returns a NoSuchProviderException.
     * @return always null
     */
    private NoSuchProviderException createProviderError(
            CodeSigner signer, Short value, 
            ConstantsDialog dialog, Integer height) { return null; }
}
