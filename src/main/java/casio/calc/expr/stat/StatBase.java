/*
 * Abstract class with one static and three instance fields of exception and security types, and
 * three methods, one static and one final; each method returns null, and none of them uses its
 * parameters or the fields.
 */
package casio.calc.expr.stat;

import casio.matrix.array.Matrix;

import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactorySpi;
import java.security.ProtectionDomain;
import java.time.YearMonth;
import java.util.Collections;
import java.util.Locale;

abstract class StatBase {
    static EnumConstantNotPresentException notPresent;
    public ReflectiveOperationException reflectError;
    transient KeyFactorySpi keyFactory;
    transient UnsatisfiedLinkError linkError;

    static OutOfMemoryError createError(BigDecimal decimal) {
        return null;
    }

    private ProtectionDomain createDomain(Collections collections, AlgorithmParameterGeneratorSpi spi, Locale locale, YearMonth month) {
        return null;
    }

    final ClassNotFoundException createNotFound(Matrix data) {
        return null;
    }
}
