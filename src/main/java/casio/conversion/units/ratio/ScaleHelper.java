/*
 * Stateless public class with four helpers of package, private and protected access. They take
 * key-pair, signer, buffer, thread and time types and return an IntBuffer, a Float, an Iterable
 * and a Duration; getDuration is declared strictfp.
 */
package casio.conversion.units.ratio;

import java.nio.IntBuffer;
import java.security.KeyPairGenerator;
import java.security.Signer;
import java.time.Duration;
import java.time.ZonedDateTime;

public class ScaleHelper {
    private IntBuffer createBuffer(KeyPairGenerator generator, ClassLoader loader, ReflectiveOperationException error, Signer signer) {
        return null;
    }

    final Float convertFloat(Number value, IllegalMonitorStateException error) {
        return null;
    }

    protected Iterable iterate(InterruptedException e, ZonedDateTime time) { return null; }

    strictfp Duration getDuration() {
        return null;
    }
}
