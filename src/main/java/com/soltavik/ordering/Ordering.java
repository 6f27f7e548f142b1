package com.soltavik.ordering;

import com.soltavik.base.ObjectUtils;
import com.soltavik.functional.ObjectFunction;
import com.soltavik.functional.ObjectToDoubleFunction;
import com.soltavik.functional.ObjectToIntFunction;
import com.soltavik.functional.ObjectToLongFunction;
import com.soltavik.math.IntUtils;

import java.util.Collections;
import java.util.Comparator;

/**
 * Ordering to sort, compare, order objects
 */
public abstract class Ordering implements Comparator {
    /**
     * Compare by IntFuction
     *
     * @param function int function
     * @return order
     */
    public static Ordering onResultOf(final ObjectToIntFunction function) {
        // A null function fails here, at creation, not at the first compare.
        ObjectUtils.checkNotNull(function);
        return new Ordering() {
            @Override
            public int compare(Object obj1, Object obj2) {
                return IntUtils.compare(function.applyAsInt(obj1), function.applyAsInt(obj2));
            }
        };
    }

    public static Comparator natural() {
        return NaturalOrdering.INSTANCE;
    }

    /**
     * Get ordering by comparing the key extracted with the given function
     *
     * @param function function to extract key
     * @return return comparator
     */
    public static Comparator onComparable(final ObjectFunction function) {
        ObjectUtils.checkNotNull(function);
        return new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                return ((Comparable) function.apply(o)).compareTo(function.apply(o2));
            }
        };
    }

    /**
     * Get comparator compare object as double value
     *
     * @param function function to extract double
     * @return return comparator compare object as double
     */
    public static Comparator onDouble(final ObjectToDoubleFunction function) {
        ObjectUtils.checkNotNull(function);
        return new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                return Double.compare(function.applyAsDouble(o), function.applyAsDouble(o2));
            }
        };
    }

    /**
     * Get comparator compare object as long value
     *
     * @param longFunction function to convert to long
     * @return return comparator compare object as long
     */
    public static Comparator onLong(final ObjectToLongFunction longFunction) {
        // No null check here, so a null function fails only at the first compare.
        return new Comparator() {
            @Override
            public int compare(Object o, Object o2) {
                return Longs.compare(longFunction.applyAsLong(o), longFunction.applyAsLong(o2));
            }
        };
    }

    public static Comparator reverseNatural() {
        return Collections.reverseOrder();
    }


    /**
     * Ties in this ordering fall through to the given comparator, so chaining order sets priority:
     * a.compound(b).compound(c) consults b only when a ties, and c only when both tie.
     */
    public Ordering compound(final Comparator comparator) {
        ObjectUtils.checkNotNull(comparator);
        return new Ordering() {
            @Override
            public int compare(Object a, Object b) {
                int result = Ordering.this.compare(a, b);
                if (result == 0) {
                    result = comparator.compare(a, b);
                }
                return result;
            }
        };
    }


    /**
     * Adds an int key as the next tie-breaker after this ordering.
     */
    public Ordering thenOn(final ObjectToIntFunction function) {
        return compound(onResultOf(function));
    }

    /**
     * The result is a plain Comparator, not an Ordering, so compound and thenOn cannot be chained
     * after it.
     */
    @Override
    public Comparator reversed() {
        return Collections.reverseOrder(this);
    }

    /**
     * Non-Comparable arguments throw ClassCastException, and a null first argument throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    enum NaturalOrdering implements Comparator {
        INSTANCE;

        public int naturalCompare(Comparable obj1, Comparable obj2) {
            return obj1.compareTo(obj2);
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            return naturalCompare((Comparable) obj1, (Comparable) obj2);
        }

        /**
         * Gives the same order as Ordering.reverseNatural().
         */
        @Override
        public Comparator reversed() {
            return Ordering.reverseNatural();
        }
    }
}
