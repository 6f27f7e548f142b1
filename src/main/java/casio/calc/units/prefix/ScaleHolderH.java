/*
 * Scaled unit using Constants.PICO as its factor; its two fields are never assigned here.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.math.BigDecimal;

public class ScaleHolderH extends ScaledValueW {
    protected BigDecimal value;
    private IllegalArgumentException argError;

    public ScaleHolderH() { super(); setFactor(Constants.PICO); }
}
