/*
 * Unit whose factor is exactly one, so multiplyByScale keeps the input's value and divideByScale
 * only rescales it to 30 decimal places. Its four helper methods return null.
 */
package casio.e.i.sizes;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

public class UnitScaleCalculator extends BaseCalculator {
    protected ByteArrayOutputStream buffer;
    private OutputStream createOutputStream() {
        return null;
    }

    protected Math createWriter() {
        return null;
    }

    protected StrictMath createArgumentError() {
        return null;
    }

    public PrintStream createPrintStream() {
        return null;
    }

    public UnitScaleCalculator(){
        setFactor(BigDecimal.ONE);
    }
}
