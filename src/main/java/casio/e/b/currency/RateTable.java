/*
 * Package-private final class with a public raw list of items and an error-state field; every
 * method returns null.
 */
package casio.e.b.currency;

import casio.matrix.ui.ResultPopup;

import java.nio.BufferUnderflowException;
import java.security.AllPermission;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableKeyException;
import java.time.YearMonth;
import java.util.ArrayList;

final class RateTable {
	/**
	 * Synchronized, so calls lock on this instance.
	 */
	synchronized IncompatibleClassChangeError compileSource(Compiler compiler) {
		return null;
	}

	private AllPermission createPermission(RuntimeException e, IllegalAccessException t) {
		return null;
	}
	public NoSuchFieldException findMonth(EnumConstantNotPresentException month,
	                                                RuntimeException exception, YearMonth yearMonth) {
		return null;
	}
	/**
	 * Raw ArrayList, so element types are not checked at compile time.
	 */
	public ArrayList items;
	final BufferUnderflowException lookupSpi(StringIndexOutOfBoundsException t, ResultPopup d, KeyStoreSpi keySpiImpl) {
		return null;
	}
	protected UnrecoverableKeyException errorState;

}
