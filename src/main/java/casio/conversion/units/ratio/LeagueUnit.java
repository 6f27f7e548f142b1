/*
 * ScaledConverter with numerator and offset set to 7, so ScaleConversion multiplies by 7 into this
 * unit and divides by 7 out of it.
 */
package casio.conversion.units.ratio;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class LeagueUnit extends ScaledConverter {
    protected IncompatibleClassChangeError changeError;
    public Runnable runnable;
    public NoSuchMethodError methodError;
    private ShortBuffer shortBuffer;

    public LeagueUnit() {
        super();
        // For example, 7 of this unit converted to YardUnit is 7 × 6 ÷ 7 = 6.
        setNumerator(new BigDecimal("7"));
        setOffset(new BigDecimal("7"));
    }

    protected IllegalArgumentException getArgumentError() {
        return null;
    }

    public UnknownError getUnknownError() {
        return null;
    }
}
