/*
 * Holds a byte order, a transient overflow exception field, and a private method that returns
 * null.
 */
package casio.units.scale;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;

abstract class FaultHandle {

    private ByteOrder order;

    transient BufferOverflowException overflow;

    private AbstractMethodError methodFault() {
        return null;
    }
}
