/*
 * Package-private holder of security-related fields, including a static KeyManagementException
 * shared by all instances, plus one helper method.
 */
package casio.units.length;

import casio.matrix.ui.MathJaxFragment;

import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.SignatureException;

final class SecurityHolder {
    private AccessControlException e;
    protected Character c;
    static KeyManagementException keyException;
    transient CodeSource cs;
    
    /**
     * Returns null on every call; none of its four parameters is read.
     */
    private SignatureException signatureException(IllegalAccessError cause, DomainLoadStoreParameter domainLoadStoreParameter, MathJaxFragment mathMLElement, Float contentRatio){
        SignatureException result = null;
        
        
        
        return result;
    }
    
    
}
