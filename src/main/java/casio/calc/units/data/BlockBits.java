/*
 * A unit with factor eight times Constants.MEGA, so one BlockBits converts to eight Block units.
 */
package casio.calc.units.data;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

import casio.units.Constants;

public class BlockBits extends UnitBase {
    public BlockBits() {
        setFactor(new BigDecimal("8").multiply(Constants.MEGA));
    }
    private InstantiationException instantiation;
    protected ObjectOutputStream objectStream;
}
