/*
 * Holds an error field and a clock field, both left unset, and a buffer getter that returns null.
 */
package casio.stat.display;

import java.nio.ShortBuffer;
import java.security.InvalidParameterException;
import java.time.Clock;

final class StatBuffers {
    protected InvalidParameterException invalidParamError;
    protected Clock clockSource;

    final ShortBuffer getBuffer(){
        return null;
    }
}
