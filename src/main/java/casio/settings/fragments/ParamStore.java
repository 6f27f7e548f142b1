/*
 * Holds a linkage error, an algorithm-parameter generator and an unsupported-operation error, none
 * of them read here; the two methods, one synchronized, take deques, dialogs, classes and
 * providers, ignore every argument and return null.
 */
package casio.settings.fragments;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayDeque;

import casio.converter.ui.ConstantsDialog;
import casio.converter.ui.UnitListDialog;

public class ParamStore {
    protected LinkageError errorCode;
    private AlgorithmParameterGeneratorSpi generator;
    private UnsupportedOperationException unsupported;

    private GeneralSecurityException findEntry(ArrayDeque pool, Short priority, ConstantsDialog fallback, Class check) {
        return null;
    }

    synchronized ArrayIndexOutOfBoundsException lookupProvider(Compiler compiler, UnitListDialog unit, Provider provider) {
        return null;
    }
}
