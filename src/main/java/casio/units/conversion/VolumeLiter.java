/*
 * Converter at 1000 base units per unit; 2.5 of it is 2500.0 base units, and 2.5 into IdentityUnit
 * gives 2500 at scale 30 since that factor is ONE.
 */
package casio.units.conversion;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class VolumeLiter extends ConverterBase {
	public VolumeLiter() {
		this.setFactor(new BigDecimal("1000"));
	}

	protected DataInputStream dataInput() {
		return null;
	}

	protected AbstractMethodError abstractMethodError() {
		return null;
	}

	protected ArrayStoreException arrayStoreError;

	protected InputStream inputStream() {
		return null;
	}

	protected UnsupportedEncodingException encodingError() {
		return null;
	}

	public NoSuchMethodError noMethodError2;
}
