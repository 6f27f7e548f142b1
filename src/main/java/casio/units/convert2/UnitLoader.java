/*
 * Public class with one static method, two instance methods and one field; each method returns
 * null whatever arguments it is given, including null ones.
 */
package casio.units.convert2;

import casio.converter.ui.UnitListDialog;
import casio.matrix.array.Matrix;

import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PolicySpi;

public class UnitLoader {
	
	/**
	 * Static and package-private, so only code in this package can call it, and no instance is
	 * needed.
	 */
	static Matrix pendingResult(final Float myFloat, final StackOverflowError stack, final IncompatibleClassChangeError e, final UnitListDialog unitList) {
		return null;
	}
	
	private ThreadGroup pendingGroup(final PolicySpi spi, final Permissions permission) {
		return null;
	}
	
	final Byte pendingByte(final IllegalMonitorStateException myException, final KeyRep rep, final DigestInputStream stream) {
		return null;
	}
	
	private AlgorithmParameterGenerator generatorSlot;
	
}
