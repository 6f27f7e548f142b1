/*
 * A unit with factor 1024 against Byte's factor of one, so 5 Kibibyte convert to 5 × 1024 ÷ 1 =
 * 5120 Byte, returned at scale 30 by divideBy.
 */
package casio.calc.units.data;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class Kibibyte extends UnitBase {
    public Kibibyte() {
        setFactor(new BigDecimal("1024"));
    }
    public CharConversionException charConversion() { return null; }
    private SecurityException securityError;
    protected SequenceInputStream sequenceStream() { return null; }
    public Boolean flag;
    
    private FileInputStream fileInput;
    public StringWriter stringWriter; 
}
