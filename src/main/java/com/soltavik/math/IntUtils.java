/*
 * Integer ordering helper; for example, compare(Integer.MIN_VALUE, 1) gives -1, where MIN_VALUE -
 * 1 would wrap to a positive number.
 */
package com.soltavik.math;

public class IntUtils {
    /**
     * Avoids subtraction, which overflows. Returns exactly -1, 0 or 1.
     */
    public static int compare(int x, int y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
}
