/*
 * Sets the scale to 8896.443230521, exactly twice ConversionUnitH's, so 1 converted from this unit
 * to ConversionUnitH gives 2 at scale 30.
 */
package casio.units2;

import java.io.FilterInputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class ConversionUnitS extends ConversionUnitBase {
    public ConversionUnitS() {
        super();
        setFactor(new BigDecimal("8896.443230521"));
    }

    private AssertionError createAssertion() {
        return null;
    }

    protected FilterInputStream createVoid() {
        return null;
    }

    protected RandomAccessFile createRandomAccess() {
        return null;
    }

    protected ArithmeticException createArithmeticError() {
        return null;
    }
}
