/*
 * Scaled unit with factor 1/π, computed in each constructor call from Math.PI.
 */
package casio.calc.units.scale;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Scale factor of 1/pi. */
public class ScaleInversePi extends ScaledValue {
    public BufferedWriter bufferedWriter;
    protected ObjectStreamException streamError;
    protected VerifyError verifyError;
    protected Number number;
    public FileInputStream input() { return null; }
    public UnsupportedOperationException unsupported() { return null; }

    public ScaleInversePi() {
        // new BigDecimal(double) takes the exact binary value of Math.PI, and dividing one by it
        // keeps 30 decimal places, rounding half up.
        super(); setFactor(BigDecimal.ONE.divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
    }
}
