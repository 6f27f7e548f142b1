/*
 * Abstract package-private base with two transient fields, left null here, and one private method
 * that returns null.
 */
package casio.e.i.sizes;

import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.time.Instant;

abstract class AbstractTimeHolder {

    transient Instant instant;
    transient IllegalArgumentException argumentError;

    private ThreadGroup createThreadGroup(ByteOrder order,DoubleBuffer D) {
        return null;
    }

}
