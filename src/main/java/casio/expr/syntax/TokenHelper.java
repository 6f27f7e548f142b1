/*
 * Holds one DialogController field and four methods, each returning null whatever arguments it
 * gets. createDigestInfo therefore yields a null Double, and unboxing that result to a double
 * would throw NullPointerException.
 */
package casio.expr.syntax;

import casio.matrix.ui.DecimalFormatDialog;
import casio.ui.dialogs.DialogController;

import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.time.LocalTime;

public class TokenHelper {

    private DialogController dialogController;

    private ArithmeticException createErrorInfo(Object object, VerifyError error, ClassCircularityError hashCodeError) {

        return null;
    }

    protected Double createDigestInfo(DigestException messageDigestSpi, ShortBuffer certProvider) {

        return null;
    }

    protected NullPointerException createTimeInfo(DecimalFormatDialog decimalFormatDialog, LocalTime comp2) {

        return null;
    }

    protected BufferUnderflowException createParamInfo(Integer numberBuilder, AlgorithmParameterGeneratorSpi algorithmSpi) {

        return null;
    }

}
