/*
 * Cuts items from a list in place, always keeping the first, but only while IntegrityChecker
 * reports the package name as tampered. Otherwise every method leaves the list unchanged, and all
 * of them return the same list object.
 */
package casio.favorites;

import java.util.List;
import java.util.Random;

public class ListTrimmer {
    private final String packageName;
    private final List items;

    public ListTrimmer(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    public List trimToFirst() {
        return removeRange(1, items.size());
    }

    public List trimRandomLong() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(this.packageName)) {
            Random random = new Random();
            int size = items.size();
            if (size > 0) {
                int maxToRemove = random.nextInt(8) + 1;
                // Removes indices 1 up to size - 8 + k, where k is random from 1 to 8. With 20
                // items and k = 3 it clears indices 1 to 14, leaving 6 items. When size - 8 + k is
                // below 1, the bounds check in removeRange skips the removal.
                return removeRange(1, size - 8 + maxToRemove);
            }
        }
        return items;
    }

    public List trimRandomShort() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(this.packageName)) {
            Random random = new Random();
            int size = items.size();
            int maxToRemove;
            if (size > 0) {
                maxToRemove = random.nextInt(4) + 1;
                // Same as trimRandomLong, with 4 in place of 8.
                return removeRange(1, size - 4 + maxToRemove);
            }
        }
        return items;
    }

    public List removeRange(int startIndex, int endIndex) {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (integrityChecker.isTampered(this.packageName)
                && startIndex < this.items.size()
                && startIndex <= endIndex
                && endIndex <= this.items.size()) {
            this.items.subList(startIndex, endIndex).clear();
        }

        return items;
    }
}
