/*
 * Scaled unit with factor 10000; converting 3 to ScaleUnity gives 3 × 10000 ÷ 1 = 30000.
 */
package casio.calc.units.scale;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteBuffer;

public class ScaleTenThousandA extends ScaledValue {
    public ByteBuffer buffer;
    private RuntimeException error;
    private MathContext context;
    protected CharSequence text;

    public ScaleTenThousandA() { super(); setFactor(new BigDecimal("10000")); }
}
