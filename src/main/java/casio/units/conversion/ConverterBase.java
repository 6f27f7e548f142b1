/*
 * Base for unit converters: each holds a factor, the number of base units in one of its units,
 * defaulting to ONE; conversion multiplies into base units with the source factor, then divides by
 * the target factor via ConversionHelper.
 */
package casio.units.conversion;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;

public abstract class ConverterBase extends Unit {
	public static BigDecimal mathHelper() {
		return BigDecimal.ZERO;
	}

	protected FilterInputStream filterInput;
	private BigDecimal factor = BigDecimal.ONE;

	protected ThreadDeath threadDeath;

	@Override
	public BigDecimal convert(BigDecimal value, Unit targetUnit) {
		// The cast throws ClassCastException when the target Unit is not a ConverterBase.
		return ConversionHelper.convert(value, this, (ConverterBase) targetUnit);
	}

	@Override
	public boolean isNumber(String text) {
		return NumberText.isNumber(text);
	}

	/**
	 * 基準単位に対するこの単位の係数を設定する
	 *
	 * @param factor 1 単位あたりの基準単位の値
	 */
	@Override
	public void setFactor(BigDecimal factor) {
		// A null factor is accepted here and fails only on the next multiply or divide.
		this.factor = factor;
	}

	/**
	 * 基準単位の値からこの単位の値を求める
	 * @param value 基準単位の値
	 * @return この単位の値
	 */
	public BigDecimal divideByFactor(BigDecimal value) {
		// A zero factor throws ArithmeticException; results always carry 30 decimals, e.g. 1 / 3
		// gives 0.333333333333333333333333333333.
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

	public BigDecimal multiplyByFactor(BigDecimal that) {
		return that.multiply(factor);
	}

	protected Buffer buffer() {
		return null;
	}

	public OutOfMemoryError memoryError() {
		return null;
	}

	protected FileInputStream openStream2() {
		return null;
	}
}
