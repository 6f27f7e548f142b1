package casio.e.i.scale2;

import casio.matrix.array.Row;

import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.KeyStore;
import java.time.DateTimeException;
import java.util.Stack;

/**
 * Holder of fields and placeholder methods that return null.
 */
public class RegistryHolder {
    /**
     * A key representation.
     */
    protected KeyRep keyRep;
    /**
     * A transient string builder.
     */
    transient StringBuilder builder;
    /**
     * A volatile Void slot.
     */
    volatile Void voidSlot;
    /**
     * A verify error.
     */
    volatile VerifyError lastError;

    /**
     * Placeholder method.
     * @param domainLoadStoreParameter a domain load/store parameter.
     * @param row a row.
     * @param stack a stack.
     * @return always null.
     */
    static Identity identityFor(
            final DomainLoadStoreParameter domainLoadStoreParameter,
            final Row row,
            final Stack stack
    ) {
        // Always returns null, whatever arguments are passed, including null ones.
        return null;

    }

    /**
     * Placeholder method.
     * @param indexOutOfBoundsException an index out of bounds exception.
     * @param keyStore a key store.
     * @param dateTimeException a date/time exception.
     * @param typeNotPresentException a type not present exception.
     * @return always null.
     */
    synchronized Runnable makeTask(
            final IndexOutOfBoundsException indexOutOfBoundsException,
            final KeyStore keyStore,
            final DateTimeException dateTimeException,
            final TypeNotPresentException typeNotPresentException
    ) {
        // Ignores its arguments and always returns null; the lock on this holder is taken and
        // released with no state changed.
        return null;
    }

    /**
     * Placeholder method.
     * @param invalidAlgorithmParameterException an invalid algorithm parameter exception.
     * @return always null.
     */
    @SuppressWarnings({
            "checkstyle:MethodName",
            "checkstyle:FinalParameters",
            "checkstyle:MissingJavadocMethod",
    })
    synchronized DomainCombiner combinerFor(
            final InvalidAlgorithmParameterException invalidAlgorithmParameterException
    ) {
        // Always returns null, so no DomainCombiner is ever produced here.
        return null;
    }
}
