/*
 * Package-private helper with three fields and four methods that never use their parameters and
 * always return null. No field is read or written inside the class, so each value a caller gets
 * back from a method is null and must be checked before use.
 */
package com.soltavik.ide.editor.view;

import casio.converter.ui.ConstantsDialog;

import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.SecureRandom;
import java.security.Security;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.Stack;
import java.util.regex.Matcher;

final class EditorViewHelper {
    public AccessController accessController;
    protected Matcher matcher;
    private ConstantsDialog settings;

    private DomainLoadStoreParameter createLoadParameter(
            LongBuffer longBuffer,
            Short aShort,
            AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi,
            Double aDouble) {
        return null;
    }

    protected StringBuffer formatMonth(Stack stack, YearMonth yearMonth, IntBuffer completionsBuffer) {
        return null;
    }

    strictfp AlgorithmParametersSpi createParametersSpi(
            ZonedDateTime zonedDateTime, Security security) {
        return null;
    }

    /**
     * Returns null rather than a generator, so callers cannot draw random values from this result.
     */
    public SecureRandom getRandom() {
        return null;
    }
}
