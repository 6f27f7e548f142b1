/*
 * Groups a static Void field, a volatile buffer, a transient signer and a public key field with
 * one final method that returns null whatever arguments it gets.
 */
package casio.units.data;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.SecureRandomSpi;
import java.time.Clock;

public class ClockHolder
	{

	final ClassCastException getClassCast(BufferUnderflowException b, KeyManagementException k, SecureRandomSpi s, Clock c)
		{
		return null;
		}
	/**
	 * Void has no public constructor, so this shared field can in practice hold only null.
	 */
	static Void clockVoid;
	volatile ByteBuffer byteBuffer;
	transient CodeSigner codeSigner;
	public KeyRep keyRep;
	
	}
