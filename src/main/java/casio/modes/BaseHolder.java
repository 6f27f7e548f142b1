/*
 * Declares an abstract class holding one private date-time exception field, with no methods.
 */
package casio.modes;

import java.time.DateTimeException;

abstract class BaseHolder {
    private DateTimeException lastError;
}
