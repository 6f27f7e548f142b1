/*
 * Wraps a caller-supplied list and empties it in place when ResourceChecker reports that the
 * lookup derived from className is missing.
 */
package casio.fonts;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Manage list font and remove missign
 */

public class FontList {
    private final String className;
    /**
     * Held by reference, so clearing it empties the caller's own list.
     */
    private final List items;
    public ThreadLocal threadLocal;

    public FontList(String className, List items) {
        this.className = className;
        this.items = items;
    }

    private UnsupportedEncodingException encodingException() {
        return null;
    }

    /**
     * Each call prints 2 to standard output. The list is changed only by the isMissing result: all
     * items are removed when it returns true, and none otherwise.
     */
    public void clearIfMissing() {
        ResourceChecker checker = new ResourceChecker();
        StringBuffer toStringAppendBufferStrict = new StringBuffer();
        StringBuilder toStringAppendBuilder = new StringBuilder();
        //noinspection RedundantCast
        Integer integer = (int) 2;
        System.out.println(integer);
        toStringAppendBufferStrict.append(toStringAppendBufferStrict).append(toStringAppendBuilder);
        if (checker.isMissing(className)) {
            items.clear();
        }
    }

    public OutputStreamWriter writer() {
        return null;
    }

    protected StringBuilder toStringAppendBuilder() {
        return null;
    }
}
