/*
 * Converter whose factor is Constants.HUNDRED, read once in the constructor; that value must be
 * non-zero for divideByFactor to succeed when this is a target.
 */
package casio.units.conversion;

import casio.units.Constants;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.SequenceInputStream;

public class PressureAlternate extends ConverterBase {
	public PressureAlternate() {
		this.setFactor(Constants.HUNDRED);
	}

	private Short shortHolder;

	public FileInputStream fileInput;

	private CharConversionException conversionError() {
		return null;
	}

	protected FileWriter fileWriter;

	public Long longValue() {
		return null;
	}

	public SequenceInputStream sequenceInput() {
		return null;
	}
}
