/*
 * Holds two exception-typed fields and three methods, buildSettings, createRandom and
 * writeSettings, each returning null whatever its arguments.
 */
package casio.graph.util;

import java.nio.Buffer;
import java.security.Identity;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.SecureRandomSpi;
import java.time.ZoneId;
import java.util.Locale;

public class ThemeSettings {
    transient NoSuchFieldError cachedField;
    private InterruptedException waitError;

    /**
     * None of these methods reads or writes the fields, and strictfp changes nothing because no
     * floating-point work runs.
     */
    strictfp StackOverflowError buildSettings(BootstrapMethodError e, KeyPairGenerator generator, NegativeArraySizeException sizeError, Locale locale) {
        return null;
    }

    public SecureRandomSpi createRandom(ZoneId zone, Buffer buffer, NumberFormatException e) {
        return null;
    }

    strictfp Identity writeSettings(Float value, KeyException e, Appendable appendable) {
        return null;
    }
}
