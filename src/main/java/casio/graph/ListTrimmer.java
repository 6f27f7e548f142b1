package casio.graph;

import casio.settings.fragments.PackageChecker;

import java.util.List;
import java.util.Random;

/**
 * Limit the number of items in list
 */

public class ListTrimmer {
    private final String packageName;
    private final List items;

    public ListTrimmer(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    /**
     * Keeps only the first item, and only when the package check fails. An empty or one-item list
     * is left as it is.
     */
    public List keepFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Remove range, do nothing if the package check passes
     *
     * @param from inclusive
     * @param to   exclusive
     */
    public List removeRange(int from, int to) {
        PackageChecker checker = new PackageChecker();
        if (checker.isPackageMissing(packageName)) {
            if (from < items.size() && from <= to && to <= items.size()) {
                items.subList(from, to).clear();
            }
        }
        return items;
    }

    /**
     * Remove the items after the first one, leaving a random number (up to 3) of trailing items
     */
    public List trimRandomly4() {
        PackageChecker checker = new PackageChecker();
        if (checker.isPackageMissing(packageName)) {
            Random random = new Random();
            int size = items.size();
            int limit = 4;
            if (size > 0) {
                int removeFrom = 1;
                int removeTo = size - limit + random.nextInt(limit) + removeFrom;
                return removeRange(removeFrom, removeTo);
            }
        }

        return items;
    }

    /**
     * Same as trimRandomly4 with a limit of 8, so 0 to 7 items remain after the first.
     */
    public List trimRandomly8() {
        PackageChecker checker = new PackageChecker();
        if (checker.isPackageMissing(packageName)) {
            Random random = new Random();
            int size = items.size();
            int limit = 8;
            if (size > 0) {
                int removeFrom = 1;
                int removeTo = size - limit + random.nextInt(limit) + removeFrom;
                return removeRange(removeFrom, removeTo);
            }
        }

        return items;
    }
}
