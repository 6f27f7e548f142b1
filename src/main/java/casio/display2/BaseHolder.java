/*
 * Abstract base with no methods, declaring one protected buffer field and three transient fields,
 * none assigned in this class.
 */
package casio.display2;

import java.nio.CharBuffer;
import java.security.KeyStoreException;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

abstract class BaseHolder {
    protected CharBuffer charBuffer;
    transient OffsetDateTime timestamp;
    transient Matcher matcher;
    transient KeyStoreException storeError;
}
