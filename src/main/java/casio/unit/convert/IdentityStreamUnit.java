/*
 * Identity converter: toBase and fromBase return the very BigDecimal they receive, so converting
 * through it neither rescales nor rounds the value.
 */
package casio.unit.convert;

import java.io.DataInputStream;
import java.math.BigDecimal;

public class IdentityStreamUnit extends UnitConverter {

	@Override
	public BigDecimal fromBase(BigDecimal value) {
		return value;
	}

	public DataInputStream process() {
		return null;
	}

	@Override
	public BigDecimal toBase(BigDecimal value) {
		return value;
	}
	
	public Appendable appendable() {
		return null;
	}

}
