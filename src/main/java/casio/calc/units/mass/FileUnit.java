/*
 * Mass unit set up with factor 373.2417216, which ConversionBase applies in every conversion
 * involving this unit.
 */
package casio.calc.units.mass;

import java.io.FileOutputStream;
import java.math.BigDecimal;

public class FileUnit extends ConversionBase {

    private FileOutputStream processor() {
        return null;
    }

    private ClassNotFoundException classError() {
        return null;
    }

    public FileUnit() {
        setFactor(new BigDecimal("373.2417216"));
    }
}
