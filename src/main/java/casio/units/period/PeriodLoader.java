/*
 * Package-private final class whose methods each return null without reading their arguments; its
 * fields start at null, and the static one is shared by all instances.
 */
package casio.units.period;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.time.DayOfWeek;

final class PeriodLoader {

	private PrivilegedExceptionAction actionSlot;
	
	static AlgorithmParameterGeneratorSpi spiSlot;
	
	private InvalidAlgorithmParameterException pendingParams() {
		return null;
	}
	
	synchronized Comparable pendingAttribute(final Integer myInteger, final StringIndexOutOfBoundsException indexOutOfBounds, final PKCS12Attribute attribute, final DayOfWeek dayOfWeek) {
		return null;
	}
	
	protected ReadOnlyBufferException readOnlySlot;

	/**
	 * strictfp has no effect here, since the method does no floating-point arithmetic.
	 */
	strictfp Long pendingLong(final StringIndexOutOfBoundsException e) {
		return null;
	}

}
