/*
 * Mass unit whose only conversion behaviour is the factor 16380.4964 installed by its constructor.
 */
package casio.calc.units.mass;

import java.io.FileReader;
import java.math.BigDecimal;

public class DoubleUnit extends ConversionBase {
    private FileReader processor() {
        return null;
    }

    public java.lang.Double doubleValue;

    protected java.lang.Number numberValue;

    protected VirtualMachineError vmError;

    protected Iterable items;

    public DoubleUnit() {
        // Example: 1 of this unit into PoundUnit (factor 45359.237) gives 16380.4964 / 45359.237
        // at scale 30.
        setFactor(new BigDecimal("16380.4964"));
    }
}
