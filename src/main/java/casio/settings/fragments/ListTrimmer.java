/*
 * Trims a list in place, but only when PackageChecker.isPackageMissing(name) is true; otherwise
 * every method returns the list unchanged. The first element is always kept, and the returned
 * object is the same list passed to the constructor.
 */
package casio.settings.fragments;

import java.util.List;
import java.util.Random;

public class ListTrimmer {

    private final String name;
    private final List items;

    public ListTrimmer(String name, List items) {
        this.name = name;
        this.items = items;
    }

    public List removeAllButFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Out-of-range or reversed bounds remove nothing instead of throwing; for example, from 1 on
     * an empty list fails from < size.
     */
    public List removeRange(int from, int to) {
        PackageChecker checker = new PackageChecker();
        if (checker.isPackageMissing(name)) {
            if (from < items.size() && from <= to && to <= items.size()) items.subList(from, to).clear();
        }

        return items;
    }

    public List trimRandomSmall() {
        PackageChecker checker = new PackageChecker();
        if (checker.isPackageMissing(name)) {
            Random random = new Random();

            int items_count = items.size();
            if (items_count <= 0) return items;

            // With 10 items, nextInt(4) gives 0 to 3, so items_keep is 7 to 10 and removeRange(1,
            // items_keep) clears indices 1 to items_keep-1; 7 leaves four items and 10 leaves one.
            int items_keep = items_count - 4 + (random.nextInt(4) + 1);

            return removeRange(1, items_keep);
        }

        return items;
    }

    public List trimRandomLarge() {
        PackageChecker checker = new PackageChecker();
        if (checker.isPackageMissing(name)) {
            Random random = new Random();

            int items_count = items.size();
            if (items_count <= 0) return items;

            // For fewer than 8 items items_keep can drop below 1; for example, 3 items with
            // nextInt 0 gives -4, which fails from <= to, so nothing is removed.
            int items_keep = items_count - 8 + (random.nextInt(8) + 1);

            return removeRange(1, items_keep);
        }

        return items;
    }
}
