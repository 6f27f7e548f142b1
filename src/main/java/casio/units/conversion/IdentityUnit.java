/*
 * Converter with factor ONE; between it and IdentityOne a value keeps its number but is rescaled
 * to 30 decimals.
 */
package casio.units.conversion;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class IdentityUnit extends ConverterBase {
	public IdentityUnit() {
		this.setFactor(BigDecimal.ONE);
	}

	protected VirtualMachineError vmError;

	private ClassCastException castError() {
		return null;
	}

	private RandomAccessFile dataFile;
}
