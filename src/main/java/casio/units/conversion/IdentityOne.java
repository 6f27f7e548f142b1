/*
 * Converter with factor ONE, so its values equal base-unit values; converting 5 into PercentUnit
 * gives 5, then 0.05 at scale 30.
 */
package casio.units.conversion;

import java.io.FileOutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class IdentityOne extends ConverterBase {
	public IdentityOne() {
		this.setFactor(BigDecimal.ONE);
	}
	private FileOutputStream fileOutputStream;
	private StreamTokenizer tokenizer;

	private Class classValue() {
		return null;
	}

	protected InternalError internalError() {
		return null;
	}

	public System systemValue() {
		return null;
	}

	protected String label() {
		return null;
	}
}
