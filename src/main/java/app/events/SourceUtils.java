/*
 * Static helper whose single method ignores its arguments and returns null.
 */
package app.events;

import java.security.CodeSource;

public class SourceUtils {
    static InterruptedException interruptedException(CodeSource codeSource, Integer num, Object obj) {
        return null;
    }
}
