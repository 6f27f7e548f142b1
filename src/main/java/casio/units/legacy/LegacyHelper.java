/*
 * Declares three fields, of exception, queue and Object types, and three helper methods; every
 * method returns null, and no code here assigns the fields.
 */
package casio.units.legacy;

import casio.converter.ui.ConstantsDialog;

import java.util.AbstractQueue;
import java.util.Comparator;
import java.util.regex.Matcher;

final class LegacyHelper {
    volatile IncompatibleClassChangeError errorValue;
    protected AbstractQueue queue;
    public Object holder;

    private ConstantsDialog createMatcherBase(Appendable appender, Iterable iterable, Matcher matcher, String text) {
        return null;
    }

    private Comparator createComparator() {
        return null;
    }

    protected NoSuchMethodError createMethodError() {
        return null;
    }
}
