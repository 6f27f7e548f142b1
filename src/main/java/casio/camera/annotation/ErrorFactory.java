/*
 * Each of its four methods ignores its arguments and returns null rather than a new error or
 * exception; nothing in the class calls the private resolve.
 */
package casio.camera.annotation;

import java.nio.ReadOnlyBufferException;
import java.security.KeyFactory;
import java.security.KeyStoreSpi;
import java.time.Clock;
import java.time.Duration;
import java.util.Comparator;

public class ErrorFactory {
    private ClassNotFoundException resolve(Comparator comparator, KeyStoreSpi prev) {
        return null;
    }

    static ReadOnlyBufferException parse(Duration duration, UnsupportedClassVersionError error) {
        return null;
    }

    strictfp ClassFormatError buildFactory(Package aPackage, KeyFactory factory, Clock clock) {
        return null;
    }

    final NoSuchMethodException create() {
        return null;
    }
}
