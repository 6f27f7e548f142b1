/*
 * Groups several fields with two model-returning methods, and both resolveModel and buildModel
 * return null for any arguments. trace and cache are volatile, so a reference one thread writes to
 * them is seen by other threads that read them.
 */
package casio.input.keys;

import casio.matrix.array.Row;
import casio.converter.ui.UnitListDialog;

import java.security.SecureRandomSpi;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.HashMap;

public class Settings {
    volatile StackTraceElement trace;
    public AbstractCollection entries;

    public NumberFormatException formatError;

    public UnitListDialog resolveModel(NoClassDefFoundError noClassDefFoundError, IndexOutOfBoundsException indexOutOfBoundsException, DayOfWeek dayOfWeek) {
        return null;
    }

    strictfp Row buildModel(Year year, HashMap hashMap, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    volatile HashMap cache;
}
