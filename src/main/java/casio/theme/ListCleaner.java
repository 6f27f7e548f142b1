/*
 * Empties a caller-owned list when ReflectionChecker cannot find the class and field built from
 * key; the other methods return null.
 */
package casio.theme;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ListCleaner {
    public ThreadLocal threadLocal;
    private final String key;
    private final List items;

    public ListCleaner(String key, List items) {
        this.key = key;
        // Keeps the list by reference, so clearing it here empties the caller's list as well.
        this.items = items;
    }

    private UnsupportedEncodingException createError() {
        return null;
    }

    public void clearIfValid() {
        ReflectionChecker checker = new ReflectionChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer value = 2;
        System.out.println(value);
        buffer.append(buffer).append(builder);
        // The lookup alone decides the outcome; when the class and field exist, the list is left
        // as it is.
        if (checker.isFieldMissing(key)) {
            items.clear();
        }
    }

    public OutputStreamWriter createWriter() {
        return null;
    }

    protected StringBuilder createBuilder() {
        return null;
    }
}
