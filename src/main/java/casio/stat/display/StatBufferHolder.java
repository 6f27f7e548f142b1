/*
 * Holds a private StringBuffer field and four methods of different access, one static and one
 * synchronized, each of which returns null whatever arguments it is given.
 */
package casio.stat.display;

import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.Policy;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayDeque;

public class StatBufferHolder {
    private StringBuffer buffer;

    private Package packageHolder(YearMonth yearMonth, LocalTime localTime, NullPointerException nullPointerException) {
        return null;
    }

    static CryptoPrimitive primitiveHolder(CodeSource codeSource, ArrayDeque arrayDeque, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    public Policy policy() {
        return null;
    }

    synchronized RuntimeException runtimeHolder() {
        return null;
    }
}
