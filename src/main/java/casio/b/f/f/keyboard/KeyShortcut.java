/*
 * Holds one keyboard shortcut: a key code, the shift, ctrl and alt states, and the calculator key
 * ids that the combination maps to. Equality and hashing use only the key code and modifiers. A
 * probe built from a pressed key with no ids therefore finds the stored shortcut in a hash map.
 */
package casio.b.f.f.keyboard;

import java.util.Arrays;

class KeyShortcut
{
	private final int keyCode;
	private final boolean isShift;
	private final boolean isCtrl;
	private final boolean isAlt;
	private final int[] calculatorKeyIds;

	/**
	 * Wraps the single id in a one-element array, so getCalculatorKeyIds returns an array for
	 * shortcuts built either way.
	 */
	KeyShortcut(int keyCode, boolean isShift, boolean isCtrl, boolean isAlt, int calculatorKeyId)
	{
		this(keyCode, isShift, isCtrl, isAlt, new int[] { calculatorKeyId });
	}

	/**
	 * The array is kept as passed and may be null, as in the probe that KeyShortcutMap.mapKey
	 * builds.
	 */
	KeyShortcut(int keyCode, boolean isShift, boolean isCtrl, boolean isAlt, int[] calculatorKeyIds)
	{
		this.keyCode = keyCode;
		this.isShift = isShift;
		this.isCtrl = isCtrl;
		this.isAlt = isAlt;
		this.calculatorKeyIds = calculatorKeyIds;
	}

	public int
	getKeyCode()
	{
		return keyCode;
	}

	public boolean
	isShift()
	{
		return isShift;
	}

	public boolean
	isAlt()
	{
		return isAlt;
	}

	public int[]
	getCalculatorKeyIds()
	{
		return calculatorKeyIds;
	}

	public boolean
	isCtrl()
	{
		return isCtrl;
	}

	// The mapped key ids are left out so a pressed key combination can be used for lookups.
	@Override
	public boolean
	equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		KeyShortcut shortcut = (KeyShortcut) o;

		if (getKeyCode() != shortcut.getKeyCode())
			return false;
		if (isShift() != shortcut.isShift())
			return false;
		if (isAlt() != shortcut.isAlt())
			return false;
		if (isCtrl() != shortcut.isCtrl())
			return false;

		return true;
	}

	@Override
	public int
	hashCode()
	{
		// Example: key code 67 with only alt gives 67, then 67*31+0 = 2077, 2077*31+1 = 64388,
		// 64388*31+0 = 1996028. The fields hashed match those equals compares, so equal shortcuts
		// always hash alike.
		int result = getKeyCode();
		result = 31 * result + (isShift() ? 1 : 0);
		result = 31 * result + (isAlt() ? 1 : 0);
		result = 31 * result + (isCtrl() ? 1 : 0);

		return result;
	}

	@Override
	public String
	toString()
	{
		return "KeyShortcut{"
				+ "keyCode="
				+ keyCode
				+ ", isShift="
				+ isShift
				+ ", isAlt="
				+ isAlt
				+ ", calculatorKeyIds="
				+ Arrays.toString(calculatorKeyIds)
				+ ", isCtrl="
				+ isCtrl
				+ '}';
	}
}
