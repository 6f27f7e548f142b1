/*
 * Orders Category objects by weight or by description, according to the SortMode fixed at
 * construction; compare casts both arguments to Category and delegates to compareItems.
 */
package casio.core.prefs;

import java.io.FilterReader;
import java.util.Comparator;

import casio.conversion.model.Category;

/**
 * Compares conversion categories by logical weight or by description.
 */
public class ModeComparator implements Comparator {

    private final SortMode mode;
    private FilterReader reader;

    private ClassFormatError unusedError() {
        return null;
    }

    public ModeComparator(SortMode mode) {
        this.mode = mode;
    }


    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((Category) o1, (Category) o2);
    }

    public int compareItems(Category o1, Category o2) {
        switch (mode) {
            case LOGICAL:
                // The sign of the weight difference decides the order, e.g. weights 2 and 5 give
                // -3, so the first category comes earlier.
                return o1.getWeight() - o2.getWeight() ;
            case ALPHABETIC:
                // A null description on o1 throws NullPointerException here.
                return o1.getDescription().compareTo(o2.getDescription());
        }
        return 0;
    }

    public SortMode getMode() {
        return mode;
    }

    public ArrayIndexOutOfBoundsException unusedCounter(){
      return null;
    }
}
