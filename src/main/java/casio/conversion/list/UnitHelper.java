/*
 * Final package-private class with a public factor field and three methods that each return null
 * whatever their arguments; obtainBuffer is synchronized on the instance, and the other two are
 * final.
 */
package casio.conversion.list;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.security.Permission;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Stack;

final class UnitHelper {
    public Double factor;

    synchronized Appendable obtainBuffer(MonthDay monthDay, BigInteger value) {
        return null;
    }

    final Double computeRatio(BufferUnderflowException underflowException, DayOfWeek dayOfWeek, NoSuchFieldError error) {
        return null;
    }

    final IntBuffer loadIndexBuffer(AbstractMap map, Permission permission, Stack stack, ArrayList list) {
        return null;
    }
}
