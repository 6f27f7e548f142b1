/*
 * A unit with factor eight times Constants.TERA, so one RecordBits converts to eight Record; its
 * fields start null.
 */
package casio.calc.units.data;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.math.BigDecimal;

import casio.units.Constants;

public class RecordBits extends UnitBase {
    public RecordBits() {
        setFactor(new BigDecimal("8").multiply(Constants.TERA));
    }
    public CharArrayWriter charWriter;
    private CharConversionException conversionError;
    private Character charValue;
    public Short shortValue;
}
