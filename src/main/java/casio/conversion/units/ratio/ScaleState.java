/*
 * Package-private abstract state holder with two volatile fields, an UnsupportedOperationException
 * and a LocalDate, and a private Period.
 */
package casio.conversion.units.ratio;

import java.time.LocalDate;
import java.time.Period;

abstract class ScaleState {
    volatile UnsupportedOperationException operation;
    volatile LocalDate date;
    private Period period;
}
