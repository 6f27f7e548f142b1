package casio.e.i.scale2;

import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Security;

/**
 * Placeholder class whose methods return null.
 */
public class SecurityFactory {
    /**
     * A static thread group.
     */
    static ThreadGroup threadGroup;

    /**
     * Placeholder method.
     * @return always null.
     */
    @SuppressWarnings("checkstyle:DesignForExtension")
    synchronized KeyPairGeneratorSpi createGenerator() {
        // Always returns null; callers get no generator.
        return null;
    }

    /**
     * Placeholder method.
     * @param pkcs12Attribute a PKCS12 attribute.
     * @param algorithmConstraints the algorithm constraints.
     * @param shortBuffer a short buffer.
     * @param stringBuffer a string buffer.
     * @return always null.
     */
    @SuppressWarnings({"checkstyle:ProtectedMethodInFinalClass", "checkstyle:FinalParameters"})
    protected Security buildSecurity(
            PKCS12Attribute pkcs12Attribute,
            AlgorithmConstraints algorithmConstraints,
            ShortBuffer shortBuffer,
            StringBuffer stringBuffer
    ) {
        // All four arguments are ignored and the result is always null.
        return null;
    }
}
