/*
 * Keeps a volatile offset timestamp, and its strictfp accessor returns null.
 */
package app.events;

import java.time.OffsetDateTime;

final class TimeHolder {
    volatile OffsetDateTime offsetDateTime;

    strictfp StringBuffer stringBuffer() {
        return null;
    }
}
