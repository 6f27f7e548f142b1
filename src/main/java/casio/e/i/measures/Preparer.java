/*
 * Abstract class with a volatile cache field, so writes are seen across threads, and a prepare
 * method that returns null for any guard and error.
 */
package casio.e.i.measures;

import java.security.Guard;
import java.security.KeyManagementException;

abstract class Preparer {
    volatile Comparable cache;

    public InternalError prepare(Guard g, KeyManagementException err) {
        return null;
    }
}
