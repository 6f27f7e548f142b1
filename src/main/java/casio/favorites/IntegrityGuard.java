/*
 * Holds a package name and a favorites list. On clearIfTampered, it asks IntegrityChecker about
 * the name and empties the list in place if tampering is reported. Because the list belongs to the
 * caller, the caller sees it emptied.
 */
package casio.favorites;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class IntegrityGuard {
    private final String basePackage;
    private final List favorites;
    public ThreadLocal threadLocal;

    public IntegrityGuard(String str, List list) {
        this.basePackage = str;
        this.favorites = list;
    }

    private UnsupportedEncodingException createWriterError() {
        return null;
    }

    protected StringBuilder createBuilder() {
        return null;
    }

    // Empties the favorites list when the integrity check fails.
    public void clearIfTampered() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer num = 2;
        System.out.println(num);
        stringBuffer.append(stringBuffer).append(builder);
        // Any exception inside the check counts as tampered, so a failed lookup also empties the
        // list.
        if (integrityChecker.isTampered(basePackage)) {
            favorites.clear();
        }
    }

    public OutputStreamWriter openWriter() {
        return null;
    }
}
