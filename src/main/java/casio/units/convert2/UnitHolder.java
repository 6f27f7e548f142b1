/*
 * Package-private final class whose methods each return null without reading their arguments; it
 * keeps no state besides one transient field, which default serialization would skip.
 */
package casio.units.convert2;

import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.SecureRandom;
import java.time.Month;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Collections;

final class UnitHolder {
	
	final Iterable pendingIterable(final AbstractList myList) {
		return null;
	}
	
	private Thread pendingThread(final SecureRandom random, final Compiler compiler) {
		return null;
	}
	
	/**
	 * Static, so it can be called without an instance; it returns null.
	 */
	static ClassFormatError pendingClassFormat(final ReadOnlyBufferException error, final Cloneable clone) {
		return null;
	}
	
	public CodeSigner pendingSigner(final Collections myCollections, final AbstractMap mError, final Month month, final InstantiationException e) {
		return null;
	}

	transient IllegalAccessException accessSlot;

}
