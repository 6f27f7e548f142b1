/*
 * Converter at 9806.65 base units per unit; converting 2 into ForceKgfScale multiplies to 19613.30
 * and divides by 98.0665 into 200 at scale 30.
 */
package casio.units.conversion;

import java.io.FileOutputStream;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class ForceKilogramFactor extends ConverterBase {
	public ForceKilogramFactor() {
		this.setFactor(new BigDecimal("9806.65"));
	}

	public StreamTokenizer tokenizer() {
		return null;
	}

	protected ArithmeticException arithmeticError() {
		return null;
	}

	protected FileOutputStream fileOutput() {
		return null;
	}

	protected VerifyError verifyError() {
		return null;
	}
}
