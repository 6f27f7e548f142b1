/*
 * Abstract package-private class whose four methods each return null whatever arguments they
 * receive. createCertificate is final, so subclasses cannot replace it.
 */
package casio.numbase.base;

import java.security.Certificate;
import java.security.DigestInputStream;
import java.time.Year;

abstract class ModelPlaceholder {

	protected Iterable getItems() {
		return null;
	}

	final Certificate createCertificate(DigestInputStream digestInputStream, ThreadGroup threadGroup, Thread thread, InstantiationException instantiationException) {
		return null;
	}

	strictfp Year lookupYear(TypeNotPresentException typeNotPresentException) {
		return null;
	}

	strictfp OutOfMemoryError getMemoryError() {
		return null;
	}
}
