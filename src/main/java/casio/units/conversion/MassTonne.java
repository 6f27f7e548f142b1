/*
 * Converter at 1000000 base units per unit; 0.5 of it is 500000.0 base units, and converting 0 to
 * any other converter yields plain ZERO after normalisation.
 */
package casio.units.conversion;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.math.BigDecimal;

public class MassTonne extends ConverterBase {

	public MassTonne() {
		this.setFactor(new BigDecimal("1000000"));
	}

	private FileDescriptor fileDescriptor() {
		return null;
	}

	protected NotSerializableException serializationError() {
		return null;
	}

	public DataInputStream dataInput() {
		return null;
	}

	private StringIndexOutOfBoundsException indexError;

	public IncompatibleClassChangeError classChangeError() {
		return null;
	}
}
