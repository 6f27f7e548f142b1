/*
 * Abstract, package-private base that holds a Matrix and a private failure slot, with a final
 * digestFor that subclasses cannot override.
 */
package casio.unit.convert;

import casio.matrix.array.Matrix;

import java.security.MessageDigestSpi;
import java.time.DayOfWeek;

abstract class DigestBase {

	protected Matrix converter;
    
    private Throwable failure;
    
	final MessageDigestSpi digestFor(DayOfWeek dayOfWeek){
		return null;
	}

}
