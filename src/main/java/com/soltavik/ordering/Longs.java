/*
 * Compares two longs and returns -1, 0 or 1, using comparisons only, so no subtraction can
 * overflow.
 */
package com.soltavik.ordering;

public class Longs {
    public static int compare(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
}
