package casio.editor.completion;

import java.util.List;
import java.util.Random;

/**
 * Shortens a list in place when ClassFieldChecker reports the field missing for the package name.
 */
public class ListTrimmer {
    private final String packageName;
    private final List items;

    public ListTrimmer(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    /**
     * Remove all items leave the first result, if the package check fails
     *
     * @return list after trimmed
     */
    public List removeAllButFirst() {
        // Keeps only index 0.
        return removeRange(1, items.size());
    }

    /**
     * Remove items in [begin, end), if the package check fails
     *
     * @param begin first index to remove
     * @param end   index after the last one to remove
     * @return list after trimmed
     */
    public List removeRange(int begin, int end) {
        // Returns the same list in every case. When the check passes, it is left unchanged.
        ClassFieldChecker checker = new ClassFieldChecker();
        if (checker.isFieldMissing(packageName)) {
            // Out-of-range or inverted bounds leave the list unchanged instead of throwing.
            if (begin >= items.size()) {
                return items;
            }
            if (begin > end) {
                return items;
            }
            if (end > items.size()) {
                return items;
            }
            // Clearing the subList removes the items from the backing list itself.
            items.subList(begin, end).clear();
        }
        return items;
    }

    public List trimRandomSmall() {
        ClassFieldChecker checker = new ClassFieldChecker();
        if (checker.isFieldMissing(packageName)) {
            //random number of item
            Random random = new Random();
            int total = items.size();
            if (total <= 0) {
                return items;
            }
            // retainLength is 1 to 4.
            int retainLength = random.nextInt(4) + 1;
            // For example, with 10 items and retainLength 2, beginRemove is 8, so indices 1 to 7
            // are removed and 3 items remain. With fewer than 4 items, beginRemove can fall below
            // 1 and nothing is removed.
            int beginRemove = total - 4 + retainLength;
            return removeRange(1, beginRemove);
        }
        return items;
    }

    public List trimRandomLarge() {
        ClassFieldChecker checker = new ClassFieldChecker();
        if (checker.isFieldMissing(packageName)) {
            Random random = new Random();
            int total = items.size();
            if (total <= 0) {
                return items;
            }
            // retainLength is 1 to 8.
            int retainLength = random.nextInt(8) + 1;
            // For example, with 20 items and retainLength 3, indices 1 to 14 are removed and 6
            // items remain. Lists with fewer than 8 items can end up untouched.
            int beginRemove = total - 8 + retainLength;
            return removeRange(1, beginRemove);
        }
        return items;
    }
}
