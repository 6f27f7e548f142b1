/*
 * Groups a signing-related method, a private helper, a cached-byte lookup and two buffer and
 * key-store fields. Each method returns null without using its arguments.
 */
package casio.function.node;

import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SignedObject;
import java.util.AbstractMap;

public class SignedDataHolder {

	/**
	 * Neither the map nor the error is read.
	 */
	public SignedObject createSignedMap(AbstractMap map,
			ArrayStoreException error) {
		return null;
	}

	protected IntBuffer intBuffer;
	private KeyStore keyStore;

	private SignedObject createSignedObject(ProviderException e,
			DigestInputStream inputStream) {
		return null;
	}

	/**
	 * Locks on the instance and returns null.
	 */
	synchronized Byte lookupCachedByte() {
		return null;
	}
}
