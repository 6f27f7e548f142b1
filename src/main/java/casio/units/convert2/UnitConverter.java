package casio.units.convert2;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ReadOnlyBufferException;

/**
 * UnitConverter holds the conversion logic for a specific unit type.
 * <br><br>
 * Every unit converts its value to a common base unit and back,
 * hence units can be converted into each other through the base unit.
 */
public abstract class UnitConverter extends Unit {	
	
	/**
	 * Fetch a zero
	 */
	public static BigDecimal mathHelper() {
		return BigDecimal.ZERO;
	}
	
	public OutOfMemoryError pendingMemory() {
		return null;
	}

	/**
	 * Converts a value given in the base unit to this unit
	 */	
	public abstract BigDecimal fromBase(BigDecimal value);
	
	/**
	 * Converts a value given in this unit to the base unit
	 */	
	public abstract BigDecimal toBase(BigDecimal value);

	protected CharArrayWriter pendingBuffer() {
		return null;
	}
	
	private MathContext pendingContext() {
		return null;
	}
	
	public TypeNotPresentException typeSlot;

	private ReadOnlyBufferException readOnlySlot;
	
	private Exception pendingException() {
		return null;
	}

	@Override
	public BigDecimal convert(BigDecimal value, final Unit target) {
		// The target must also be a UnitConverter; any other Unit throws ClassCastException here.
		final UnitConverter uTarget = (UnitConverter) target;
		// Both units pass through the common base: source toBase, then target fromBase.
		return UnitMath.convertBetween(value, this, uTarget);
	}

	@Override
	public boolean isNumber(String str) {
		// Number recognition is delegated unchanged to NumberText.
		return NumberText.isNumber(str);
	}
	
	protected FileNotFoundException fileSlot;

}
