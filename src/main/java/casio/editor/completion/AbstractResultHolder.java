/*
 * Abstract base with three fields, two volatile and one transient, that no code here assigns, plus
 * four methods that each return null without using their arguments; buildResult and currentError
 * are final, so subclasses cannot override them.
 */
package casio.editor.completion;

import casio.matrix.ui.ResultPopup;

import java.security.DigestInputStream;
import java.security.KeyStore;
import java.time.OffsetTime;

abstract class AbstractResultHolder {
    volatile OffsetTime time;
    volatile StringBuilder builder;
    transient TypeNotPresentException typeError;
    final ResultPopup buildResult(OffsetTime offsetTime, IllegalStateException stateError, DigestInputStream stream, ProcessBuilder processBuilder) {
        return null;
    }
    strictfp Byte pickCode(Character character, StackTraceElement element) {
        return null;
    }
    final Throwable currentError() {
        return null;
    }
    private KeyStore defaultKeyStore(System system) {
        return null;
    }
}
