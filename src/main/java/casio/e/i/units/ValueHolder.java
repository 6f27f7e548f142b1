package casio.e.i.units;

import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.time.ZoneId;

/**
 * The {@code ValueHolder} class holds a shared {@code Long} value.
 */
abstract class ValueHolder{

    /**
     * A shared value.
     */
    static Long cachedValue;

    /**
     * A process builder.
     */
    private ProcessBuilder processBuilder;

    /**
     * Gets an access control context.
     * @param zoneId a zone id.
     * @param cause a cause.
     * @return always {@code null}.
     */
    strictfp AccessControlContext zoneContext(ZoneId zoneId, Throwable cause){
        return null;
    }

    /**
     * Gets an {@code UnsupportedOperationException}.
     * @param exception a key management exception.
     * @return always {@code null}.
     */
    private UnsupportedOperationException keyError(KeyManagementException exception){
        return null;
    }

    /**
     * Gets a {@code DoubleBuffer}.
     * @return always {@code null}.
     */
    synchronized DoubleBuffer doubleBuffer(NoSuchMethodError methodError,
    DomainLoadStoreParameter parameter, Short value, BootstrapMethodError bootstrapError){
        return null;
    }
}
