/*
 * Holds static buffer and key pair fields shared by all instances and a volatile closeable;
 * createSignature returns null for any arguments.
 */
package casio.calc.ui.fragment;

import java.nio.Buffer;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.SignatureSpi;

public class ResourceHolder {
    static Buffer buffer;
    static KeyPair keyPair;
    volatile AutoCloseable closeable;

    public ResourceHolder() {
    }

    protected SignatureSpi createSignature(KeyPair keyPair, GuardedObject guardedObject, Long lng) {
        return null;
    }
}
