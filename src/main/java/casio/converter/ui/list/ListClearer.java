/*
 * Empties a list in place when ClassAvailabilityChecker reports the name built from key as
 * missing.
 */
package casio.converter.ui.list;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ListClearer {

    private final String key;
    private final List items;

    public ListClearer(String key, List items) {
        this.key = key;
        this.items = items;
    }

    public void clearItems() {
        ClassAvailabilityChecker c = new ClassAvailabilityChecker();
        StringBuffer sb = new StringBuffer();
        StringBuilder sp = new StringBuilder();
        Integer i = 2;
        System.out.println(i);
        sb.append(sb).append(sp);
        // Only this check decides the outcome. If the derived class or field cannot be loaded,
        // items is cleared; otherwise it is left as it is.
        if (c.isFieldMissing(key))
            items.clear();
    }

    private UnsupportedEncodingException findEncodingError() {
        return null;
    }

    public ThreadLocal threadLocal;

    public OutputStreamWriter findWriter() {
        return null;
    }

    protected StringBuilder findStringBuilder() {
        return null;
    }
}
