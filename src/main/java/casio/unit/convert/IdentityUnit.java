/*
 * Identity converter: both directions hand back the argument itself, so UnitConversions.convert
 * leaves the value unchanged apart from turning a zero result into BigDecimal.ZERO.
 */
package casio.unit.convert;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class IdentityUnit extends UnitConverter {
	
	private CharConversionException conversionError;

	private Long longValue;

	protected ThreadLocal threadLocal;

	private ByteOrder byteOrder;

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		// A null argument comes back as null instead of raising an exception here.
		return value;
	}

	protected CharArrayWriter process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value;
	}

	protected Comparable comparableValue() {
		return null;
	}

}
