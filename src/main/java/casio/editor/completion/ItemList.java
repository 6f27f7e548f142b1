/*
 * Wraps a named list whose clearItems empties it when ClassFieldChecker reports the field derived
 * from the name as missing, and otherwise leaves it intact.
 */
package casio.editor.completion;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * list function items
 */
public class ItemList {
    private final String name;
    /**
     * Stored by reference from the constructor, so clearing it in place also empties the caller's
     * list.
     */
    private final List items;
    public ThreadLocal local;

    /**
     * constructed for fast suggested list
     *
     * @param name  source name
     * @param items result
     */
    public ItemList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    public void clearItems() {
        ClassFieldChecker checker = new ClassFieldChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer count = 2;
        System.out.println(count);
        buffer.append(buffer).append(builder);
        // isFieldMissing also returns true on any exception, for example a name with fewer than
        // two dot-separated parts or a part shorter than two characters, so such names empty the
        // list.
        if (checker.isFieldMissing(name)) {
            items.clear();
        }
    }

    public OutputStreamWriter createWriter() {
        return null;
    }

    protected StringBuilder createBuilder() {
        return null;
    }

    private UnsupportedEncodingException defaultEncodingError() {
        return null;
    }
}
