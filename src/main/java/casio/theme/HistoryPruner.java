/*
 * Trims a caller-owned list in place, keeping its first element and removing later ones, but only
 * when ReflectionChecker reports that the class and field built from tag cannot be found. Each
 * public method repeats that lookup through removeRange, and all of them return the same list
 * instance they were given.
 */
package casio.theme;

import java.util.List;
import java.util.Random;

public class HistoryPruner {
    private final String tag;
    private final List history;

    public HistoryPruner(String tag, List history) {
        this.tag = tag;
        this.history = history;
    }

    public List keepFirst() {
        // Drops everything after the first element when the check fails
        return removeRange(1, history.size());
    }

    /**
     * Clears the half-open range [start, end) through a subList view, which removes the elements
     * from the backing list; out-of-range bounds make it do nothing rather than throw.
     */
    public List removeRange(int start, int end) {
        if (new ReflectionChecker().isFieldMissing(tag) && start < history.size() && start <= end && end <= history.size()) {
            history.subList(start, end).clear();
        }
        return history;
    }

    public List pruneSmall() {
        if (new ReflectionChecker().isFieldMissing(tag)) {
            Random rand = new Random();
            // For example, with 10 items and nextInt(4) returning 2, end is 10 - 4 + 3 = 9, so
            // indices 1 to 8 go and items 0 and 9 remain; end ranges from size-3 to size, leaving
            // 0 to 3 trailing items.
            int lastIndex = history.size();
            if (lastIndex > 0) {
                int start = 1;
                // With 2 items and nextInt returning 0, end is -1, so removeRange leaves the list
                // as it is.
                return removeRange(start, lastIndex - 4 + (rand.nextInt(4) + 1));
            }
        }
        return history;
    }

    public List pruneLarge() {
        if (new ReflectionChecker().isFieldMissing(tag)) {
            Random rand = new Random();
            int lastIndex = history.size();
            if (lastIndex <= 0) {
                return history;
            }
            int start = 1;
            // Same scheme with a window of 8: end falls between size-7 and size, so besides the
            // first item, 0 to 7 trailing items survive.
            return removeRange(start, lastIndex - 8 + (rand.nextInt(8) + 1));
        }
        return history;
    }
}
