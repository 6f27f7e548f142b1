/*
 * Two-outcome contract for a scan; an implementation that reads the exception's message in onError
 * must check it for null first.
 */
package casio.photomath;

import casio.mathocr.ScanResult;

/**
 * Receives the outcome of a photo scan: exactly one of the two calls, on the main thread.
 */
public interface ScanCallback {
    void onSuccess(ScanResult scanResult);

    /**
     * @param e the failure; may be null when the recognizer gave no result without throwing
     */
    void onError(Exception e);
}
