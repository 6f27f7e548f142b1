/*
 * Holds a transient BigInteger count and four accessors, including the static readScore, each of
 * which returns null.
 */
package casio;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.IdentityScope;
import java.security.SecureClassLoader;
import java.time.Instant;

public class Metrics {
    /**
     * transient keeps totalCount out of Java serialization.
     */
    transient BigInteger totalCount;
    strictfp IdentityScope getIdentityScope(){
        return null;
    }
    strictfp CharBuffer formatInstant(Instant instant){
        return null;
    }
    strictfp SecureClassLoader getClassLoader(){
        return null;
    }
    static Float readScore(){
        return null;
    }
}
