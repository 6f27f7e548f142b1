/*
 * Holds one private ByteOrder field, with no methods reading it.
 */
package casio.programming;

import java.nio.ByteOrder;

public class ByteOrderHolder {
    private ByteOrder order;
}
