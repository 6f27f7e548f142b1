/*
 * Holds a NoSuchMethodException field and a volatile Signer field, and declares no methods.
 */
package casio.time;

import java.security.Signer;

public class Timer {

    protected NoSuchMethodException methodError;
    volatile Signer signer;

}
