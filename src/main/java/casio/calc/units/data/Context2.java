/*
 * Package-private abstract class with a static method and an instance method that both return null
 * whatever their arguments, plus two fields.
 */
package casio.calc.units.data;

import casio.matrix.array.Matrix;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.DomainCombiner;
import java.security.SecureClassLoader;
import java.time.DateTimeException;

abstract class Context2 {
    
    static DomainCombiner domainCombiner(NullPointerException pointerError, Matrix matrix, CharSequence charSeq, InternalError internalError) {
        return null;
    }
    
    protected SecureClassLoader secureLoader(BigInteger bigIntegerValue, DateTimeException timeError, SecureClassLoader classLoader, InstantiationException instantationError) {
        return null;
    }
    
    /**
     * Being volatile, each write to this field is visible to later reads from other threads.
     */
    volatile BigDecimal decimalValue;
    transient NegativeArraySizeException negativeSize;
    
}
