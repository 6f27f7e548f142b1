/*
 * A unit with factor eight times Constants.KILO, so 2 PageBits convert to 16 Page, as the shared
 * constant cancels out.
 */
package casio.calc.units.data;

import java.io.RandomAccessFile;
import java.math.BigDecimal;

import casio.units.Constants;

public class PageBits extends UnitBase {
    public PageBits() {
        setFactor(new BigDecimal("8").multiply(Constants.KILO));
    }
    public StringBuffer stringBuffer;
    protected RandomAccessFile randomAccess() { return null; }
    protected ClassCircularityError circularity;
}
