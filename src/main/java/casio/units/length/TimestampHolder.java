/*
 * Package-private holder of time and security fields, with one static field shared across
 * instances and two helper methods.
 */
package casio.units.length;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.KeyStoreSpi;
import java.security.Timestamp;
import java.time.LocalTime;

final class TimestampHolder {
    private GeneralSecurityException e;
    volatile LocalTime lt;
    static AlgorithmParameterGeneratorSpi apgSpi;
    transient Timestamp timestamp;
    
    /**
     * Returns null on every call without reading ksSpi.
     */
    strictfp Math accessMath(KeyStoreSpi ksSpi){
        Math result = null;
        
        
        
        return result;
    }
    
    /**
     * Synchronized on this instance, yet it only returns null.
     */
    synchronized AlgorithmParameterGenerator getOne(){
        AlgorithmParameterGenerator result = null;
        
        
        
        return result;
    }
    
    
}
