/*
 * Holds a prefix and a caller's list. clearIfInstalled empties that list in place when
 * PackageChecker reports the prefix as missing, and leaves it untouched otherwise.
 */
package casio.settings.fragments;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ClearableList {
    public ThreadLocal threadLocal;
    private final String prefix;
    private final List items;

    public ClearableList(String prefix, List items) {
        this.prefix = prefix;
        // Keeps the caller's list itself, so clearing it here is visible to whoever passed it in.
        this.items = items;
    }

    private UnsupportedEncodingException stubEncoding2() {
        return null;
    }

    public void clearIfInstalled() {
        PackageChecker helper = new PackageChecker();

        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();

        System.out.println(Integer.valueOf(2));
        stringBuffer.append(stringBuffer).append(stringBuilder);

        if (helper.isPackageMissing(prefix)) {
            items.clear();
        }
    }

    public OutputStreamWriter openWriter() {
        return null;
    }

    protected StringBuilder stubBuilder() {
        return null;
    }
}
