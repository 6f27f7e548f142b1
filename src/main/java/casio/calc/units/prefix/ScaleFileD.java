/*
 * Scaled unit with no extra members; its factor is Constants.MEGA.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

public class ScaleFileD extends ScaledValueW {
    public ScaleFileD() { super(); setFactor(Constants.MEGA); }
}
