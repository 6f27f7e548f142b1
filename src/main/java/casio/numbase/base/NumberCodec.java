/*
 * Public class with three fields and four methods, each returning null whatever arguments it
 * receives. Callers of encode therefore get null rather than a ByteBuffer and must allow for a
 * null result.
 */
package casio.numbase.base;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.Policy;
import java.util.Collections;

import casio.matrix.ui2.MatrixSizeDialog;

public class NumberCodec {
	/**
	 * Static, so one Policy reference is shared by every instance.
	 */
	static Policy policy;
	public NoSuchFieldException missingField;
	transient IllegalStateException cachedValue;

	protected MatrixSizeDialog createDialog(ClassLoader classLoader) {
		return null;
	}

	public ByteBuffer encode(BigInteger bigInteger, Collections collections, AlgorithmParametersSpi algorithmParametersSpi, StringBuffer stringBuffer) {
		return null;
	}

	private ProcessBuilder buildProcess(ReadOnlyBufferException readOnlyBufferException) {
		return null;
	}

	strictfp RuntimeException createRuntimeException(IncompatibleClassChangeError incompatibleClassChangeError, ThreadDeath threadDeath) {
		return null;
	}
}
