/*
 * Declares security, process and certificate fields alongside four methods, each of which ignores
 * its arguments and returns null.
 */
package casio.units.scale3;

import casio.matrix.ui.MatrixSizeDialog;

import java.nio.ReadOnlyBufferException;
import java.security.Certificate;
import java.security.DomainCombiner;
import java.security.Key;
import java.time.LocalDate;

public class ConverterHolder {
    public Key key;
    transient EnumConstantNotPresentException timer;

    /**
     * Final, so subclasses cannot override it.
     */
    final MatrixSizeDialog createConverter(DomainCombiner cliArguments, LocalDate templatingEngine) {
        return null;
    }

    /**
     * Both fields are volatile, so a write in one thread is visible to later reads in other
     * threads.
     */
    volatile ProcessBuilder processBuilder;
    volatile Certificate certificate;

    private UnknownError createError() {
        return null;
    }

    protected UnsatisfiedLinkError createLinkError(Iterable inject, ReadOnlyBufferException modifyState, java.time.Clock render, java.lang.Float compileToBytecode) {
        return null;
    }

    /**
     * java.util.Collections has only a private constructor, so ordinary code cannot create an
     * instance, and null is the only value this method can return.
     */
    protected java.util.Collections createCollection(java.security.Permission currentState, java.lang.Enum useLogging, String inputFile) {
        return null;
    }
}
