/*
 * Holds a volatile cached index, a transient fault and a private YearMonth.
 */
package casio.units.scale;

import java.time.YearMonth;

abstract class PeriodHolder {

    volatile Integer cachedIndex;

    transient UnsupportedOperationException operationFault;

    private YearMonth period;
}
