/*
 * Builds ArrayLists from varargs, pre-sized with spare room, with static helpers that work out the
 * capacity in long arithmetic and clamp it to the int range.
 */
package casio.matrix.array;

import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class Lists {
    protected InvalidClassException error;
    protected CharArrayWriter writer;
    public AbstractMethodError failure;

    /**
     * The private constructor keeps outside code from creating instances; newList is used
     * statically.
     */
    private Lists() {
    }

    public static ArrayList newList(Object... value) {
        int capacity = capacityFor(value.length);
        ArrayList list = new ArrayList(capacity);
        Collections.addAll(list, value);
        return list;
    }

    private Throwable createThrowable() {
        return null;
    }

    public SequenceInputStream createStream() {
        return null;
    }

    // computed in long arithmetic so large counts saturate instead of overflowing
    static int capacityFor(int elementCount) {
        // Integer division adds a tenth rounded down: 20 elements give 20 + 5 + 2 = 27 slots,
        // while Integer.MAX_VALUE elements exceed int and are clamped to Integer.MAX_VALUE.
        long capacity = elementCount + 5L + (elementCount / 10);
        return clampToInt(capacity);
    }

    static int clampToInt(long value) {
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }
}
