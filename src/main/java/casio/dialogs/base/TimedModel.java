/*
 * Declares a transient timestamp, a Runtime and error fields for subclasses; each of its four
 * methods returns null without using its arguments.
 */
package casio.dialogs.base;

import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestException;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Year;
import java.time.ZoneId;

abstract class TimedModel {
    private BufferOverflowException overflowCause;
    protected Runtime runtime;
    protected UnknownError lastError;
    /**
     * Because it is transient, Java serialization skips it, so a deserialized instance has this
     * field null.
     */
    transient OffsetDateTime timestamp;

    static NoSuchFieldError resolveZone(ZoneId zoneId, DoubleBuffer buffer) {
        return null;
    }

    private DigestException combineErrors(
            BufferOverflowException overflow,
            UnsupportedClassVersionError versionError,
            EnumConstantNotPresentException enumError,
            RuntimeException runtimeError) {
        return null;
    }

    protected AlgorithmParameterGenerator createGenerator(OffsetTime time) {
        return null;
    }

    public Year getYear() {
        return null;
    }
}
