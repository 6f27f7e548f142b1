/*
 * Final holder of a volatile timestamp and period, so writes are visible across threads. Its one
 * method returns null for any arguments.
 */
package casio.display.fragment;

import java.security.Timestamp;
import java.time.Period;
import java.time.YearMonth;

final class MonthPeriodHolder {

    volatile Timestamp timestamp;
    volatile Period period;

    private Period computePeriod(YearMonth count, casio.matrix.array.Row expressions, Readable inputValue, ArrayStoreException failure) {
        return null;
    }
}
