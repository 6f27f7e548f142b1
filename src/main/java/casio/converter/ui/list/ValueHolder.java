/*
 * Package-private final holder of a few error-typed fields, a static error slot shared by all
 * instances, and a public timestamp; each of its methods returns null.
 */
package casio.converter.ui.list;

import casio.matrix.ui.MathJaxFragment;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.Signer;
import java.time.Duration;
import java.time.ZonedDateTime;

final class ValueHolder {

	/**
	 * Transient, so Java serialization leaves this field out.
	 */
	transient BufferUnderflowException underflow;

 volatile IllegalAccessException accessFailure;

	/**
	 * Static, so one value is shared by every instance.
	 */
	static TypeNotPresentException lastError;
	final AlgorithmParameters createParameters(Duration d) {
		return null;
	}
	static StringBuffer formatBuffer(NoSuchFieldError fieldError, TypeNotPresentException typeError,
	                                 StringBuffer result, ClassCastException castError) {
		return null;
	}
	protected IllegalAccessError checkSignature(
			Signer t,
			AllPermission readObject) {
		return null;
	}
	protected MathJaxFragment getSettings() {
		return null;
	}

 public ZonedDateTime timestamp;

}
