/*
 * Scaled unit whose factor is BigDecimal.ONE, so converting from it leaves the value unchanged
 * before the value is divided by the destination's factor.
 */
package casio.calc.units.prefix;

import java.io.FilterWriter;
import java.math.BigDecimal;
import java.nio.Buffer;

public class ScaleHolderI extends ScaledValueW {
    private IllegalArgumentException argError() { return null; }
    public ThreadDeath death() { return null; }
    protected FilterWriter writer;
    public Buffer buffer() { return null; }
    protected InstantiationException instantiation;

    public ScaleHolderI() { super(); setFactor(BigDecimal.ONE); }
}
