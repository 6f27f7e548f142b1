/*
 * Scaled unit with factor 1000/π.
 */
package casio.calc.units.scale;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;

/** Scale factor of 1000/pi. */
public class ScaleThousandOverPi extends ScaledValue {
    protected Number number;
    public NumberFormatException formatError;
    public CharSequence sequence;
    private InterruptedException interrupted() { return null; }
    private IntBuffer intBuffer() { return null; }

    public ScaleThousandOverPi() {
        // Dividing 1000 by the exact double value of Math.PI at 30 places, half up, gives about
        // 318.31, so converting 1 to ScaleUnity yields that factor.
        super(); setFactor(new BigDecimal("1000").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
    }
}
