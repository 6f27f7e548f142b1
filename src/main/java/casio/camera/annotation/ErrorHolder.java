/*
 * Holds a static error slot shared across instances and a linkage error; the private getConfig
 * returns null.
 */
package casio.camera.annotation;

import casio.matrix.array.Row;

import java.security.InvalidAlgorithmParameterException;

final class ErrorHolder {
    static InvalidAlgorithmParameterException cachedError;

    private LinkageError linkage;

    private Row getConfig() {
        return null;
    }

}
