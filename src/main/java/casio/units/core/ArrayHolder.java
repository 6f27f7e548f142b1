package casio.units.core;

import java.time.Year;

/**
 * Holds a volatile Year and a getter that always returns null.
 */
abstract class ArrayHolder {
    /** A year value. */
    volatile Year year;

    /**
     * Returns an ArrayStoreException.
     * @return always null
     */
    synchronized ArrayStoreException getError() {
        // Always returns null, under the instance lock.
        return null;
    }
  

}
