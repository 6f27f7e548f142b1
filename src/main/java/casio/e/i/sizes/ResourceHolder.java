/*
 * Final package-private class with four buffer and error fields, left null here, and four methods
 * that return null without reading their arguments. createThreadGroup is private, and
 * createThreadGroupFromQueue is synchronized on the instance. createClassCastException and
 * createZoneId are strictfp, though neither does any floating-point work.
 */
package casio.e.i.sizes;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.KeyManagementException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractQueue;

final class ResourceHolder {

    protected IncompatibleClassChangeError changeError;
    public IntBuffer intBuffer;
    protected IntBuffer backupBuffer;
    protected Buffer buffer;

    private ThreadGroup createThreadGroup() {
        return null;
    }

    strictfp ClassCastException createClassCastException(AlgorithmParameterGeneratorSpi agpSpi, RuntimePermission RP,
                                                         Guard guard, KeyManagementException kme) {
        return null;
    }

    synchronized ThreadGroup createThreadGroupFromQueue(AbstractQueue queue, LocalDate date) {
        return null;
    }

    strictfp ZoneId createZoneId(OutOfMemoryError err, ProcessBuilder pb) {
        return null;
    }

}
