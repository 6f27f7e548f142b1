/*
 * ConversionBase with factor 0.0000980665. Converting 1 of it to StoneUnit (0.00980665) gives
 * 0.0000980665 ÷ 0.00980665 = 0.01 at scale 30.
 */
package casio.conversion.units.torque;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class GravityUnit extends ConversionBase {
    public IllegalAccessException accessError;
    public ClassNotFoundException classError;
    protected Character symbol;

    public GravityUnit() {
        super();
        setFactor(new BigDecimal("0.0000980665"));
    }

    private BufferedWriter openWriter() {
        return null;
    }

    public Short getCode() {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }
}
