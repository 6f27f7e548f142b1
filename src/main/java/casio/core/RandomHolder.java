/*
 * Holds a shared static SecureRandom and per-instance error fields; both methods ignore their
 * arguments and return null.
 */
package casio.core;

import java.security.AlgorithmParameterGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Comparator;

final class RandomHolder {
    static SecureRandom random;
    /**
     * Volatile so a value written on one thread is seen by readers on other threads.
     */
    volatile ArrayIndexOutOfBoundsException flag;
    private ReflectiveOperationException lastError;


    public IllegalArgumentException lastFailure() {
        return null;
    }
   private ClassFormatError buildError(MessageDigest md, Comparator comp, AlgorithmParameterGenerator gen, Runnable spy){
        return null;
    }
}
