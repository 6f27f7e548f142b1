/*
 * Holds a transient DoubleBuffer and a stored exception; getDate takes four arguments, reads none
 * of them, and returns null.
 */
package casio.config.remote;

import java.nio.DoubleBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.time.LocalDate;

public class DateHolder {
    transient DoubleBuffer doubleBuffer;
    private InvalidAlgorithmParameterException paramError;
    public LocalDate getDate(DoubleBuffer doubleBuffer, Double aDouble, IndexOutOfBoundsException e, Void aVoid) {
        return null;
    }
}
