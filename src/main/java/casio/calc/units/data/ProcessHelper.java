/*
 * Public class with three methods that each return null without reading their arguments;
 * shortResult is synchronized, so its calls on one instance are serialized.
 */
package casio.calc.units.data;

import java.nio.InvalidMarkException;
import java.security.CryptoPrimitive;
import java.security.KeyRep;
import java.security.ProtectionDomain;

public class ProcessHelper {
    
    protected ProcessBuilder processBuilder() {
        return null;
    }
    
    synchronized Short shortResult(ProtectionDomain domain, ClassCircularityError classError, java.lang.Byte byteValue) {
        return null;
    }
    
    protected CryptoPrimitive cryptoPrimitive(KeyRep keyRep, InvalidMarkException markError, RuntimePermission permission) {
        return null;
    }
    
}
