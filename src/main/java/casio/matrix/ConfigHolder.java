/*
 * Holds a volatile buffer field and two methods that return null without reading their arguments.
 * strictfp on buildDigest affects only floating-point arithmetic inside its body.
 */
package casio.matrix;

import casio.matrix.array.Row;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.time.DateTimeException;
import java.util.regex.Matcher;

public class ConfigHolder {

    volatile Buffer cachedBuffer;

    final DateTimeException createTimeError() {
        return null;
    }

    strictfp MessageDigestSpi buildDigest(FloatBuffer incompleteBuffer,
                                          Row docContent,
                                          Policy pathFilter,
                                          Matcher dir) {
        return null;
    }

}
