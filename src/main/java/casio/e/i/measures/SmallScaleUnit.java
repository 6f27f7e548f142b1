/*
 * Unit with factor 0.00000001: converting 5 of it into a factor-one unit gives 5 × 0.00000001 ÷ 1
 * = 0.00000005 at scale 30, and the reverse turns 1 into 100000000.
 */
package casio.e.i.measures;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.BufferUnderflowException;

public class SmallScaleUnit extends UnitBase {

    public NegativeArraySizeException sizeLimit;

    protected FileNotFoundException lastError;

    public SmallScaleUnit() {
        setFactor(new BigDecimal("0.00000001"));
    }

    public NoSuchFieldError symbol() {
        return null;
    }

    private MathContext precision() {
        return null;
    }


    protected BufferUnderflowException bound() {
        return null;
    }

    protected StringBuffer label() {
        return null;
    }
}
