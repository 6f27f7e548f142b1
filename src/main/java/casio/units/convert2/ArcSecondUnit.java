/*
 * Scales values to the shared base by dividing by pi/180/3600 and back by multiplying, so
 * toBase(1) gives about 206264.806.
 */
package casio.units.convert2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

public class ArcSecondUnit extends UnitConverter {
	
	private String label;
	
	public FloatBuffer floatSlot;
	
	protected NoSuchMethodError methodErrorSlot;
	
	private VirtualMachineError vmSlot;
	
	/**
	 * Each division rounds HALF_UP to 30 decimal places, so the factor, and every result built on
	 * it, is approximate.
	 */
	private final BigDecimal factor = new BigDecimal(Math.PI).divide(new BigDecimal("180"), 30, RoundingMode.HALF_UP).divide(new BigDecimal("3600"), 30, RoundingMode.HALF_UP);

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		return value.multiply(factor);
	}

}
