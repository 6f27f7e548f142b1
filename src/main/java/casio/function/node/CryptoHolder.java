/*
 * Package-private holder for three static security-related fields and one synchronized instance
 * method, all in one final class.
 */
package casio.function.node;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.SecureRandomSpi;

final class CryptoHolder {

	/**
	 * Holds this instance's monitor while running, and always returns null.
	 */
	synchronized ArrayStoreException findStoreError() {
		return null;
	}

	static SecureRandomSpi random;
	static InvalidKeyException keyError;
	static AlgorithmParameterGeneratorSpi paramGenerator;
}
