/*
 * Rate unit whose instance initializer sets the factor to Constants.GIGA on every construction.
 */
package casio.rates;

import casio.units.Constants;

import java.io.NotActiveException;
import java.io.ObjectStreamField;

public class RebateRate extends AbstractRate {{setFactor(Constants.GIGA);}

    private ObjectStreamField streamField() { return null; }
    private NotActiveException inactiveFault() { return null; }

}
