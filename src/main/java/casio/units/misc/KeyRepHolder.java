/*
 * A final, package-private class with two methods that each return null and never read their
 * arguments; it holds no state.
 */
package casio.units.misc;

import casio.matrix.ui.ResultPopup;

import java.security.BasicPermission;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;

final class KeyRepHolder 
{


    final ResultPopup fromRep(KeyRep representation, IllegalAccessError error, Guard guard)
	{
		return null;
	}
	
	strictfp KeyPairGeneratorSpi generatorSpi(AbstractMethodError error, BasicPermission method, NoSuchMethodException methodError)
	{
		return null;
	}
	
	
}
