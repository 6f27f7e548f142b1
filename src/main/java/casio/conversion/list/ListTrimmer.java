/*
 * Each public method asks ModuleChecker about path, and only when the lookup is reported missing
 * does it remove elements from index 1 up to a bound. The removal uses subList(...).clear(), which
 * edits the constructor's list in place, and every method returns that same list.
 */
package casio.conversion.list;

import java.util.List;
import java.util.Random;

/**
 * Drops entries after the first one when {@link ModuleChecker} reports the lookup as missing.
 */
public class ListTrimmer {
    private final String path;
    private final List items;

    public ListTrimmer(String path, List items) {
        this.path = path;
        this.items = items;
    }

    public List trimToOne() {
        // Clears indices 1 to size-1, so a list of 5 keeps only its first element. On an empty
        // list from=1 exceeds the size, and nothing happens.
        return trimRange(1, items.size());
    }

    public List trimRange(int from, int to) {
        ModuleChecker checker = new ModuleChecker();
        if (checker.isMissingClass(path)) {
            // The guard skips any range that is out of bounds or inverted. Example: with size 3,
            // from 1 and to 3 remove two elements; with size 1, from equals size and nothing is
            // removed.
            if (from < items.size() && from <= to && to <= items.size()) {
                List sublist = items.subList(from, to);
                sublist.clear();
            }
        }
        return items;
    }

    public List trimSmall() {
        ModuleChecker checker = new ModuleChecker();
        if (checker.isMissingClass(path)) {
            Random random = new Random();
            int len = items.size();
            if (len > 0) {
                // offset is 1..4, so the bound falls in len-3..len. For len 10 the bound is 7..10,
                // removing 6 to 9 elements. For len 2 with offset 1 the bound is -1, which is
                // below from, so the guard skips. trimRange repeats the ModuleChecker lookup.
                int offset = random.nextInt(4) + 1;
                return trimRange(1, len - 4 + offset);
            }
        }
        return items;
    }

    public List trimLarge() {
        ModuleChecker checker = new ModuleChecker();
        if (checker.isMissingClass(path)) {
            Random random = new Random();
            int offset, len = items.size();
            if (len > 0) {
                // offset is 1..8, so the bound is len-7..len. For len 20 this removes 12 to 19
                // elements; short lists can produce a bound below 1, which trimRange skips.
                offset = random.nextInt(8) + 1;
                return trimRange(1, len - 8 + offset);
            }
        }
        return items;
    }
}
