package com.soltavik.base;

import com.soltavik.functional.ObjectSupplier;

import java.util.Arrays;
import java.util.Comparator;

public final class ObjectUtils {
    /**
     * Throws so that even reflective instantiation fails.
     */
    private ObjectUtils() {
        throw new AssertionError("No java.util.Objects instances for you!");
    }

    /**
     * Get hash of object object.
     *
     * @param object object
     * @return hash of object
     */
    public static int hashOf(Object object) {
        // A null object hashes to 0.
        return object != null ? object.hashCode() : 0;
    }

    /**
     * Compares two objects with the given comparator
     * @param thisInt parameter
     * @param otherObject other parameter
     * @param thisToInt comparator to use
     * @return 0 if both are the same reference, otherwise the comparator's result
     */
    public static int compare(Object thisInt, Object otherObject, Comparator thisToInt) {
        // The same reference, including two nulls, gives 0 without calling the comparator.
        return thisInt == otherObject ? 0 : thisToInt.compare(thisInt, otherObject);
    }

    /**
     * Get hash from list of objects
     *
     * @param objects list of objects
     * @return return hash of list of objects
     */
    public static int hashAll(Object... objects) {
        // Order matters: hashAll(a, b) and hashAll(b, a) usually differ. A null array gives 0.
        return Arrays.hashCode(objects);
    }

    /**
     * Requires that this obj is non null object or throws NullPointerException otherwise.
     *
     * @param obj obj to check
     * @param messageSupplier message when null
     * @return obj when nonnull
     */
    public static Object requireNonNullSupplied(Object obj,
                                                ObjectSupplier messageSupplier) {
        // The supplier is called only when obj is null, so building the message costs nothing
        // otherwise.
        if (obj == null) {
            throw new NullPointerException((String) messageSupplier.get());
        }
        return obj;
    }

    /**
     * Get string representation of object of message if null
     *
     * @param object  object
     * @param message return message if null
     * @return return representation of object or message if null
     */
    public static String toStringOrDefault(Object object,
                                           String message) {
        return object != null ? object.toString() : message;
    }

    /**
     * Compare object
     *
     * @param obj1 object
     * @param obj2 object
     * @return true if object is equals, using logic in equals method of objects
     */
    public static boolean equal(Object obj1, Object obj2) {
        // Two nulls are equal. A null first argument with a non-null second gives false without
        // calling equals.
        return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
    }

    /**
     * Requires that this obj is non null object or throws NullPointerException otherwise.
     *
     * @param obj     object to check
     * @param message message when null
     * @return obj if nonnull
     */
    public static Object requireNonNull(Object obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Convert object to string
     *
     * @param object object
     * @return text of object
     */
    public static String stringify(Object object) {
        // A null object gives the text "null", not an exception.
        return String.valueOf(object);
    }

    /**
     * Require reference not null
     *
     * @param reference to check
     * @return reference when nonnull
     * @throws NullPointerException when object is null
     */
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Check null
     *
     * @param object to check
     * @return true when object is null
     */
    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Check null
     *
     * @param object to check
     * @return true when object is not null
     */
    public static boolean nonNull(Object object) {
        return object != null;
    }
}
