/*
 * Final holder of a guarded object, a signature engine and two static fields, TAG and
 * pendingQueue; resolveError and loadPrivateKey both return null without reading their arguments
 * or any field.
 */
package casio;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.util.ArrayDeque;

final class StateHolder {
    private GuardedObject guard;
    protected SignatureSpi signature;

    strictfp BufferUnderflowException resolveError(InstantiationException instantiationError, Buffer buffer, KeyException keyError){
        return null;
    }
    private PrivateKey loadPrivateKey(){
        return null;
    }

    static String TAG;
    static ArrayDeque pendingQueue;
}
