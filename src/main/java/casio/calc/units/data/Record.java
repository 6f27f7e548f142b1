/*
 * A unit whose conversion factor is Constants.TERA and that declares nothing else.
 */
package casio.calc.units.data;

import casio.units.Constants;

public class Record extends UnitBase {
    public Record() {
        setFactor(Constants.TERA);
    }
}
