/*
 * Mass unit using the 20-decimal factor 0.20519654833333333333, set in its constructor.
 */
package casio.calc.units.mass;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class StoneUnit extends ConversionBase {
    private Boolean enabledFlag() {
        return null;
    }

    protected Short rankCode;

    public java.io.FileOutputStream logStream;

    protected RandomAccessFile processor() {
        return null;
    }

    public IllegalMonitorStateException monitorState() {
        return null;
    }

    private ClassCircularityError cycleError;

    public StoneUnit() {
        // Multiplying by this factor adds 20 to a value's scale before a target's divideBy
        // rescales it to 30; for example, 1 first becomes 0.20519654833333333333.
        setFactor(new BigDecimal("0.20519654833333333333"));
    }
}
