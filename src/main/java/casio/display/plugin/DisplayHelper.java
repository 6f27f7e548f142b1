/*
 * Holds two helpers that ignore their arguments and return null; the class keeps no state.
 */
package casio.display.plugin;

import java.nio.ByteBuffer;
import java.security.PolicySpi;
import java.time.OffsetTime;

final class DisplayHelper {
    static ClassCircularityError nullCircularityError(OffsetTime in) { return null; }

    protected PolicySpi nullPolicy(InterruptedException in, ClassNotFoundException ex, ByteBuffer buf) { return null; }
}
