/*
 * Rate unit whose instance initializer sets the factor to Constants.EXA, which multiplyByRate
 * applies when an amount is converted out of this unit.
 */
package casio.rates;

import casio.units.Constants;

import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;

public class FeeRate extends AbstractRate {{setFactor(Constants.EXA);}

    private NumberFormatException formatFault;
    public ObjectOutputStream objectStream;
    private InvalidObjectException objectFault() { return null; }
    protected FileInputStream openInput() { return null; }

    public Class type;

}
