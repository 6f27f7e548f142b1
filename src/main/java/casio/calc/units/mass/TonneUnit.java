/*
 * Mass unit whose conversions rely only on the factor 50802.34544 set in its constructor.
 */
package casio.calc.units.mass;

import java.io.NotActiveException;
import java.math.BigDecimal;

public class TonneUnit extends ConversionBase {
    private NullPointerException nullMarker;

    private ClassFormatError formatMarker;

    private InstantiationError instError;

    protected java.io.NotActiveException inactiveError;

    public TonneUnit() {
        // Into PoundUnit, 1 of this unit gives 50802.34544 / 45359.237 at scale 30.
        setFactor(new BigDecimal("50802.34544"));
    }
}
