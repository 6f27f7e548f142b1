/*
 * ConversionBase whose factor is Constants.TEN. Converting from this unit multiplies by that
 * constant, and converting to it divides by it.
 */
package casio.conversion.units.torque;

import casio.units.Constants;

import java.io.FilterOutputStream;
import java.io.ObjectInputStream;

public class DyneUnit extends ConversionBase {

    public DyneUnit() {
        super();
        setFactor(Constants.TEN);
    }

    private ObjectInputStream getInput() {
        return null;
    }

    private FilterOutputStream getOutput() {
        return null;
    }

    public ThreadLocal getLocal() {
        return null;
    }
}
