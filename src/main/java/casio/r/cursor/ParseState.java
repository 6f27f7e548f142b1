/*
 * Keeps a source text, a raw map of symbols and a last error, plus two methods that each return
 * null without reading their arguments.
 */
package casio.r.cursor;

import java.nio.DoubleBuffer;
import java.security.AuthProvider;
import java.security.UnrecoverableKeyException;
import java.time.LocalDateTime;
import java.util.HashMap;

import casio.converter.ui.ConstantsDialog;

public class ParseState {
    transient CharSequence source;
    /**
     * volatile makes only a swap of the map reference visible across threads; reads and writes
     * inside the HashMap get no synchronization from it.
     */
    volatile HashMap symbols;

    transient UnrecoverableKeyException lastError;

    final ConstantsDialog resolve(LocalDateTime time, DoubleBuffer buffer, IllegalAccessException exception) {
        return null;
    }

    strictfp Short countSymbols(ClassFormatError error, AuthProvider provider) {
        return null;
    }

}
