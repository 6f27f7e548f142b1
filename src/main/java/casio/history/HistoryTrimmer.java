/*
 * Removes entries from a history list in place, but only when ClassAvailabilityChecker reports
 * that the declaration derived from the expression is missing. Otherwise every method returns the
 * list untouched. Index 0 is never removed.
 */
package casio.history;

import java.util.List;
import java.util.Random;

public class HistoryTrimmer {
    private final String expression;
    private final List historyList;

    public HistoryTrimmer(String expression, List historyList) {
        this.expression = expression;
        this.historyList = historyList;
    }

    public List trimAllButFirst() {
        // Removes every element after the first, so a five-element list keeps one.
        return trimRange(1, historyList.size());
    }

    public List trimRange(int from, int to) {
        // from must be below the current size, so a list of size 1 or 0 is never changed.
        if (new ClassAvailabilityChecker().isDeclarationMissing(this.expression) &&
                from < this.historyList.size()) {
            if (from <= to && to <= this.historyList.size()) {
                // subList(from, to).clear() removes the range from the backing list itself.
                this.historyList.subList(from, to).clear();
            }
        }
        return this.historyList;
    }

    public List trimRandomShort() {
        if (new ClassAvailabilityChecker().isDeclarationMissing(this.expression)) {
            Random rd = new Random();
            int size = historyList.size();
            if (size <= 0) return historyList;
            int head = 1;
            // For size 10, nextInt(4) gives 0 to 3, so tail is 7 to 10 and indices 1 through
            // tail-1 are removed. For size 2, tail ranges from -1 to 2, and any tail below 1 fails
            // from <= to, so nothing is removed.
            int tail = size - 4 + (rd.nextInt(4) + 1);
            return trimRange(head, tail);
        }
        return this.historyList;
    }

    public List trimRandomLong() {
        if (new ClassAvailabilityChecker().isDeclarationMissing(this.expression)) {
            Random rd = new Random();
            int size = historyList.size();
            if (size <= 0) return historyList;
            int head = 1;
            // Same scheme with a window of 8: for size 20, tail is 13 to 20.
            int tail = size - 8 + (rd.nextInt(8) + 1);
            return trimRange(head, tail);
        }
        return this.historyList;
    }
}
