/*
 * A unit with factor eight times Constants.GIGA; converting 1 Sector to SectorBits gives 1 × GIGA
 * ÷ (8 × GIGA) = 0.125 at scale 30.
 */
package casio.calc.units.data;

import casio.units.Constants;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

public class SectorBits extends UnitBase {
    public SectorBits() {
        setFactor(new BigDecimal("8").multiply(Constants.GIGA));
    }
    public ByteArrayOutputStream byteArrayOutput() { return null; }
    protected Throwable throwable() { return null; }
    public BufferedInputStream buffered;
    protected BufferedWriter bufferedWriter() { return null; }
}
