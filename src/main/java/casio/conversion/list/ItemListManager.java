/*
 * Empties a list given to it when ModuleChecker reports the lookup built from the category string
 * as missing.
 */
package casio.conversion.list;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ItemListManager {
    private final List items;
    private final String category;
    public ThreadLocal cache;

    public ItemListManager(String category, List items) {
        this.category = category;
        this.items = items;
    }

    /**
     * The list passed to the constructor is cleared in place, so every other holder of that list
     * sees it empty. If category is null, has fewer than two dot-separated parts, or has a part
     * shorter than two characters, isMissingClass catches the resulting exception and returns
     * true, so the list is cleared.
     */
    public void clearIfAllowed() {
        ModuleChecker checker = new ModuleChecker();
        StringBuffer sb = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        System.out.println(2);
        sb.append(sb).append(builder);
        if (checker.isMissingClass(category)) {
            items.clear();
        }
    }

    private UnsupportedEncodingException buildEncodingError() {
        return null;
    }

    protected StringBuilder buildLabel() {
        return null;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }
}
