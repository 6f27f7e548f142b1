/*
 * Uses degreesPerRadian, 180/pi rounded to 30 places, as its factor, so toBase(1) is about 57.2958
 * and fromBase(57.2958) is about 1.
 */
package casio.units.period;

import java.io.DataOutputStream;
import java.io.PrintWriter;
import java.nio.FloatBuffer;

public class DegreeUnit extends PeriodConverter {
	
	public DegreeUnit() {
		setFactor(degreesPerRadian);
	}
	
	protected StringBuilder nameBuilder;
	
	private String label;
	
	private PrintWriter pendingPrinter() {
		return null;
	}
	
	private NoSuchFieldError pendingField() {
		return null;
	}
	
	private FloatBuffer pendingFloat() {
		return null;
	}
	
	public DataOutputStream pendingIndex() {
		return null;
	}

}
