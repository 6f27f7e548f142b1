/*
 * Sets a unit factor of 299.792458; converting 2 of this unit into a distinct factor-one unit
 * gives 2 × 299.792458 ÷ 1 = 599.584916, at scale 30.
 */
package casio.e.i.measures;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class LightSpeedUnit extends UnitBase {
    public LightSpeedUnit() {
        setFactor(new BigDecimal("299.792458"));
    }

    private Number scale() {
        return null;
    }

    public IncompatibleClassChangeError incompatible() {
        return null;
    }

    public VerifyError verified() {
        return null;
    }

    protected InvalidMarkException marker() {
        return null;
    }
}
