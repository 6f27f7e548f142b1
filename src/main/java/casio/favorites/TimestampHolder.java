/*
 * Holds a char buffer, a class loader and a weekday in fields. Its one method returns null
 * whatever it is given.
 */
package casio.favorites;

import java.nio.CharBuffer;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.DayOfWeek;
import java.util.regex.Matcher;

public class TimestampHolder {
    transient CharBuffer charBuffer;
    public ClassLoader loader;
    volatile DayOfWeek weekday;

    public Timestamp resolveTimestamp(UnrecoverableEntryException exception, Matcher matcher, Runnable r) {
        return null;
    }
}
