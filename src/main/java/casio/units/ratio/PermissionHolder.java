/*
 * A final, package-private class with three methods that each return null without reading their
 * arguments. It also has three fields: a static Exception shared by all instances, a protected
 * PrivateKey and a transient PermissionCollection. No method touches a field, so call order does
 * not matter.
 */
package casio.units.ratio;

import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.SignatureException;

final class PermissionHolder 
{

    static Exception exception;

    public EnumConstantNotPresentException checkAccess(IllegalAccessError ise, SecurityManager sm, ClassNotFoundException cnfe) 
    {
        return null;
    }

    public CodeSigner signerFor(CryptoPrimitive primitive)
	{
		return null;
	}
    
    protected PrivateKey privateKey;
    
    transient PermissionCollection permissions;

    strictfp InvalidParameterException constraintError(SignatureException cause, Thread thread, AlgorithmConstraints parameters) 
    {
        return null;
    }
    
}
