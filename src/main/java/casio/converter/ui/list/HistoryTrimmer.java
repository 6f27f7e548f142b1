/*
 * Removes entries from a list in place while keeping the first element. This happens only when
 * ClassAvailabilityChecker reports the name built from packageName as missing; otherwise every
 * method returns the list unchanged. trimRandomShort and trimRandomLong pick a random end index
 * near the list size and pass it to trimRange.
 */
package casio.converter.ui.list;

import java.util.List;
import java.util.Random;

public class HistoryTrimmer {

    private final String packageName;

    private final List history;

    public HistoryTrimmer(String packageName, List history) {
        this.packageName = packageName;
        this.history = history;
    }

    public List trimAll() {
        return trimRange(1, this.history.size());
    }

    public List trimRange(int from, int to) {
        ClassAvailabilityChecker c = new ClassAvailabilityChecker();
        if (c.isFieldMissing(packageName)) {
            // Bounds that are out of range leave the list unchanged instead of throwing. When from
            // equals to, nothing is cleared.
            if ((from >= history.size()) || (from > to) || (to > history.size())) {
                return history;
            }
            // Clearing the subList view removes elements from the backing list itself, from index
            // from up to but not including index to.
            history.subList(from, to).clear();
        }
        return history;
    }

    public List trimRandomShort() {
        ClassAvailabilityChecker c = new ClassAvailabilityChecker();
        if (c.isFieldMissing(packageName)) {
            Random random = new Random();
            final int listSize = history.size();
            if (listSize <= 0) {
                return history;
            }
            int maxOffset = 4;
            final int start = 1;
            // Example: with size 10 and nextInt returning 2, end is 10 - 4 + 3 = 9, so indices 1
            // to 8 are removed and index 9 stays. end ranges from size-3 to size. For small lists,
            // end can fall below 1, and trimRange then leaves the list unchanged.
            int end = listSize - maxOffset + (random.nextInt(maxOffset) + 1);
            return trimRange(start, end);
        }
        return history;
    }

    public List trimRandomLong() {
        ClassAvailabilityChecker c = new ClassAvailabilityChecker();
        if (c.isFieldMissing(packageName)) {
            Random random = new Random();
            final int listSize = history.size();
            if (listSize <= 0) {
                return history;
            }
            int maxOffset = 8;
            final int start = 1;
            // Uses the same scheme with an offset of 8, so end ranges from size-7 to size.
            int end = listSize - maxOffset + (random.nextInt(maxOffset) + 1);
            return trimRange(start, end);
        }
        return history;
    }
}
