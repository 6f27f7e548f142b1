/*
 * Abstract class holding only fields; three of them are volatile, so writes to them are visible to
 * other threads.
 */
package casio.calc.units.data;

import java.security.BasicPermission;
import java.time.DateTimeException;

abstract class Holder {
    volatile Exception exceptionField;
    volatile ExceptionInInitializerError exceptionInit;
    public DateTimeException dateTime;
    volatile BasicPermission permission;
}
