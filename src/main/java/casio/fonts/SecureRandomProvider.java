/*
 * Offers resolveEnum and createRandom. Both return null whatever their arguments, so createRandom
 * yields no SecureRandom instance.
 */
package casio.fonts;

import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.SecureRandom;
import java.security.SignedObject;

public class SecureRandomProvider {
    strictfp Enum resolveEnum(CharBuffer charBuffer, SignedObject signedObject) {
        return null;
    }

    public SecureRandom createRandom(AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }
}
