/*
 * Holds a volatile pending KeyStoreException, so a write made on one thread is visible to readers
 * on others, and declares two reporting methods that return null.
 */
package casio.units;

import java.security.KeyFactory;
import java.security.KeyStoreException;
import java.time.MonthDay;

public class ErrorHolder {

    volatile KeyStoreException pendingError;

    synchronized OutOfMemoryError reportOverflow(KeyFactory factory, Compiler compiler, ArrayIndexOutOfBoundsException error, MonthDay day) {
        return null;
    }

    strictfp StackOverflowError reportStack(NegativeArraySizeException size, IllegalAccessException access, ArithmeticException arithmetic, IllegalAccessError identity) {
        return null;
    }
}
