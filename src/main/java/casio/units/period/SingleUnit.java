/*
 * The factor is one, so toBase and fromBase give the value back, though fromBase rescales it to 30
 * decimals.
 */
package casio.units.period;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

public class SingleUnit extends PeriodConverter {
	
	public SingleUnit() {
		setFactor(BigDecimal.ONE);
	}
	
	protected RuntimeException runtimeSlot;
	
	protected FilterOutputStream filterSlot;
	
	public Runnable callbackSlot;
	
	private NoSuchMethodError methodSlot;

}
