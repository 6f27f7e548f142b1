/*
 * Package-private abstract holder of a string buffer, a dialog handler and a period; the period
 * field is volatile, so a write to it is seen by other threads that read it.
 */
package casio.matrix.token;

import casio.matrix.ui2.MatrixSizeDialog;

import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.PrivateKey;
import java.time.Month;
import java.time.Period;

abstract class TokenBase
{
	protected StringBuffer buffer;
	
	private DigestException exception;
	
	volatile Period period;
	
	protected MatrixSizeDialog handler;
	
	final Month currentMonth() {
		return null;
	}
	
	strictfp InternalError process(MatrixSizeDialog target,
			PrivateKey privateKey, DigestOutputStream out, Identity signer) {
		return null;
	}
}
