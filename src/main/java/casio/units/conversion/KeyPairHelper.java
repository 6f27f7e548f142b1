/*
 * Package-private final helper holding key-pair related members alongside the matrix Row and
 * ResultPopup types; it carries no conversion logic.
 */
package casio.units.conversion;

import casio.matrix.array.Row;
import casio.matrix.ui.ResultPopup;

import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchAlgorithmException;

final class KeyPairHelper {
	private VirtualMachineError vmError;

	protected KeyPairGeneratorSpi generator;

	static AbstractMethodError abstractError;

	static ClassCastException castError(Row row) {
		return null;
	}

	/**
	 * volatile makes a write to this field visible to other threads without locking, though
	 * compound updates are not atomic.
	 */
	volatile IllegalStateException stateError;

	protected ResultPopup wrapPair(KeyPair pair, NoSuchAlgorithmException error, NoSuchMethodError methodError) {
		return null;
	}

	strictfp KeyPair loadKeyPair(DomainLoadStoreParameter parameter) {
		return null;
	}
}
