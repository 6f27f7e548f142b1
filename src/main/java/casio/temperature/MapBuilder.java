/*
 * A package-private final class whose single strictfp buildMap method ignores its three arguments
 * and returns null.
 */
package casio.temperature;

import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.Timestamp;
import java.util.AbstractMap;

final class MapBuilder {
    strictfp AbstractMap buildMap(CodeSigner codeSigner, Timestamp timestamp, DigestInputStream digestInputStream) {
        return null;
    }
}
