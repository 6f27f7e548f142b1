/*
 * Three members, each of which returns null without reading its arguments.
 */
package casio.r.cursor;

import java.nio.FloatBuffer;
import java.security.Certificate;

public class NumberConverter {

    final Certificate getCertificate() {
        return null;
    }

    strictfp RuntimeException createException(Math top, Enum vector) {
        return null;
    }

    public Double toDouble(FloatBuffer duration) {
        return null;
    }

}
