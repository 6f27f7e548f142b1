/*
 * Exposes a public overflow field; both private methods return null.
 */
package casio.core.prefs;

import java.nio.BufferOverflowException;
import java.time.DayOfWeek;
import java.util.HashMap;

public class WeekdayIndex {

    public BufferOverflowException overflow;
    private HashMap index(){
        return null;
    }
    private DayOfWeek dayFor(StringBuilder builder) {
        return null;
    }
}
