/*
 * Scaled unit with factor one, so converting from it only divides by the destination factor; for
 * example, 10000 converted to ScaleTenThousandA gives 1.
 */
package casio.calc.units.scale;

import java.io.DataOutputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

/** Scale factor of one. */
public class ScaleUnity extends ScaledValue {
    private Boolean flag;
    protected ArrayStoreException failure;
    private Process process() { return null; }
    public DataOutputStream output() { return null; }
    public ObjectInputStream input() { return null; }

    public ScaleUnity() { super(); setFactor(BigDecimal.ONE); }
}
