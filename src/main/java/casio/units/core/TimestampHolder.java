package casio.units.core;

import java.security.Guard;
import java.security.Identity;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.LocalTime;
import java.util.regex.Matcher;

/**
 * Holder of a few fields and placeholder methods.
 */
final  class TimestampHolder {
    /** A Timestamp. */
    static Timestamp timestamp;
        
    /** A Void value. */
    volatile Void voidValue;
    
    /** An IllegalAccessException. */
    public IllegalAccessException accessError;
    
    /**
     * Returns a SecureClassLoader.
     * @param guard target Guard.
     * @param matcher A Matcher.
     * @param intEx An interrupted Exception.
     * @param perm incoming SecurityPermission
     * @return always null
     */
    final SecureClassLoader createLoader(
              Guard guard, Matcher matcher, InterruptedException intEx, SecurityPermission perm) {
        // Ignores all four arguments and always returns null.
        return null;
    }

    /**
     * Returns an Identity.
     * @param error An OutOfMemoryError
     * @param rand A SecureRandom
     * @param localTime A LocalTime
     * @return always null
     */
    strictfp Identity createIdentity(
            OutOfMemoryError error, SecureRandom rand, LocalTime localTime) {
        // Ignores all three arguments and always returns null.
        return null;
    }

}
