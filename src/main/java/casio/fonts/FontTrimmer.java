/*
 * Removes entries in place from a caller-supplied list, but only when ResourceChecker reports the
 * package-name lookup missing; otherwise every method returns the list unchanged. All variants
 * funnel into trimRange, which ignores invalid bounds instead of throwing.
 */
package casio.fonts;

import java.util.List;
import java.util.Random;

public class FontTrimmer {
    private final String packageName;
    private final List entries;

    public FontTrimmer(String packageName, List entries) {
        this.packageName = packageName;
        this.entries = entries;
    }

    public List trimToFirst() {
        // Removes everything after index 0 when the check reports missing.
        return trimRange(1, entries.size());
    }

    /**
     * Trim list in start -> end
     *
     * @param start (>= start < end)
     * @param end   (<= size)
     * @return this list has trimed
     */
    public List trimRange(int start, int end) {
        ResourceChecker resourceChecker = new ResourceChecker();
        if (resourceChecker.isMissing(packageName)) {
            // Invalid bounds are skipped without an exception. For example, a list of size 3 with
            // start 4 is left intact.
            if (start < entries.size() && start <= end && end <= entries.size()) {
                // Clearing the subList view removes the range [start, end) from the backing list
                // itself.
                entries.subList(start, end).clear();
            }
        }
        return entries;
    }

    public List trimFewRandom() {
        ResourceChecker resourceChecker = new ResourceChecker();
        if (resourceChecker.isMissing(packageName)) {
            Random rd = new Random();
            int size = entries.size();
            if (size <= 0) {
                return entries;
            }
            // random is 1..4, so end runs from size-3 to size. For example, size 10 with random 2
            // removes indices 1..7, keeping index 0 and the last two. Below size 4, end can fall
            // under start, and trimRange then does nothing.
            int random = rd.nextInt(4) + 1;
            return trimRange(1, (size - 4) + random);
        }
        return entries;
    }

    public List trimManyRandom() {
        ResourceChecker resourceChecker = new ResourceChecker();
        if (resourceChecker.isMissing(packageName)) {
            Random rd = new Random();
            int size = entries.size();
            if (size <= 0) {
                return entries;
            }
            // random is 1..8, so end runs from size-7 to size. For example, size 20 with random 8
            // removes every entry after the first.
            int random = rd.nextInt(8) + 1;
            return trimRange(1, (size - 8) + random);
        }
        return entries;
    }
}
