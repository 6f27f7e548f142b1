/*
 * Rate unit whose factor, Constants.ZEPTO, is set in an instance initializer, so it applies before
 * any constructor body runs.
 */
package casio.rates;

import casio.units.Constants;

import java.io.InvalidClassException;
import java.io.StreamTokenizer;

public class DutyRate extends AbstractRate {{setFactor(Constants.ZEPTO);}

    public StreamTokenizer tokenStream() { return null; }

    public VirtualMachineError vmFault;
    private NoSuchMethodError methodError;
    protected InvalidClassException classFault;

}
