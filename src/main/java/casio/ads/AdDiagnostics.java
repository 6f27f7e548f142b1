/*
 * Carries diagnostic fields for ads: an error, a message, an unsupported-operation reason and a
 * character buffer; getIoError returns null.
 */
package casio.ads;

import java.io.IOException;
import java.nio.CharBuffer;

public class AdDiagnostics {
    protected NoSuchMethodError lastError;
    public String message;
    public UnsupportedOperationException unsupportedReason;
    private CharBuffer buffer;
    public IOException getIoError(){
        return null;
    }
}
