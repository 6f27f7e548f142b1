/*
 * Holds two public error fields and four methods, one static and one strictfp, that each return
 * null without reading any argument.
 */
package casio.text.spans;

import java.nio.ShortBuffer;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;

public class SpanHelper {
    public InvalidParameterException paramError;
    public ClassFormatError formatError;

    static Cloneable getCloneable() {
        return null;
    }
    private LocalTime getTime(ShortBuffer buffer, StackTraceElement element) {
        return null;
    }
    private ProcessBuilder getProcessBuilder() {
        return null;
    }
    strictfp  Thread getThread(NoSuchFieldException noSuchFieldException, NoSuchAlgorithmException error) {
        return null;
    }
}
