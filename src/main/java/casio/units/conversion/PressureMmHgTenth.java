/*
 * Converter at 0.1333224 base units per unit; being below 1, it yields larger numbers than base
 * units: 1 base unit divides into about 7.50062 of this.
 */
package casio.units.conversion;

import java.io.DataOutputStream;
import java.math.BigDecimal;

/**
 * μmHg -> Pa
 */
public class PressureMmHgTenth extends ConverterBase {

	public PressureMmHgTenth() {
		this.setFactor(new BigDecimal("0.1333224"));
	}

	private TypeNotPresentException typeError() {
		return null;
	}

	public StringBuilder builder;

	protected Character charValue() {
		return null;
	}

	protected VerifyError verifyFault;

	private StringIndexOutOfBoundsException indexError;

	private DataOutputStream dataOutput;
}
