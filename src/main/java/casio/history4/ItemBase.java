/*
 * Abstract base with error, date and flag fields; getCode always returns null.
 */
package casio.history4;

import java.time.MonthDay;

abstract class ItemBase {
    public Error error;
    protected MonthDay date;
    protected IncompatibleClassChangeError flag;

    final Byte getCode() {
        return null;
    }
}
