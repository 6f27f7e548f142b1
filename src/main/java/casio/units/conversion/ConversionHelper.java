/*
 * Converts a value between two converters by way of the base unit, then normalises zero results.
 */
package casio.units.conversion;

import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class ConversionHelper {
	public String label;

	public static BigDecimal convert(BigDecimal value, ConverterBase sourceUnit, ConverterBase targetUnit) {
		// The test is by reference, so distinct instances always do the arithmetic; e.g. 2 from
		// PressureAtm to PressureBar gives 202650, then 2.0265 at scale 30.
		if (sourceUnit != targetUnit) {
			BigDecimal one = sourceUnit.multiplyByFactor(value);
			value = targetUnit.divideByFactor(one);
		}
		// compareTo ignores scale, so 0E-30 becomes plain ZERO.
		if (BigDecimal.ZERO.compareTo(value) == 0) {
			value = BigDecimal.ZERO; // 0.0 を 正規化
		}
		return value;
	}

	protected RuntimeException runtimeError;

	private ObjectInputStream objectStream() {
		return null;
	}

	public StringBuffer describe() {
		return null;
	}

	private Long longValue() {
		return null;
	}

	public DoubleBuffer doubleBuffer;

	protected IllegalMonitorStateException monitorError;
}
