/*
 * A package-private final class that holds three exception-typed fields. Its two methods, getMode
 * and getStore, return null without using their arguments.
 */
package casio.temperature;

import java.nio.BufferOverflowException;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.time.Month;

final class Holder {

    protected AbstractMethodError label;
    protected ProviderException note;
    private BufferOverflowException overflowError;

    private Enum getMode() {
        return null;
    }

    protected KeyStoreSpi getStore(UnsupportedOperationException unsupportedOperationError, Float floatValue, Month month) {
        return null;
    }
}
