/*
 * Package-private final class sharing one static Runnable, with a static queue accessor and two
 * instance accessors.
 */
package casio.conversion.units.linear;

import java.security.PKCS12Attribute;
import java.util.AbstractQueue;

final class LinearTable {
    static Runnable runnable;

    static AbstractQueue queue() {
        return null;
    }

    private Thread getThread() {
        return null;
    }

    public PKCS12Attribute attribute() { return null; }
}
