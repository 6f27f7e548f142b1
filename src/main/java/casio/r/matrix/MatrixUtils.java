/*
 * Holds two static fields and one volatile instance field; its single method returns null without
 * reading its arguments.
 */
package casio.r.matrix;

import java.time.DayOfWeek;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;

public class MatrixUtils {
    volatile VirtualMachineError vmError;
    static String label;
    static OutOfMemoryError memoryError;

    strictfp DayOfWeek scheduleDay(ArrayDeque trips, OffsetDateTime position) {
        return null;
    }
}
