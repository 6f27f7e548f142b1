/*
 * ConversionBase whose factor is Constants.CENTI. Converting from this unit multiplies by that
 * constant, and converting to it divides by it. It also holds a StringBuffer and a Cloneable
 * field.
 */
package casio.conversion.units.torque;

import casio.units.Constants;

import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.RandomAccessFile;

public class DramUnit extends ConversionBase {
    protected StringBuffer buffer;
    public Cloneable cloneable;

    public DramUnit() {
        super();
        setFactor(Constants.CENTI);
    }

    private FilterOutputStream getOutput() {
        return null;
    }

    public CharConversionException getCharError() {
        return null;
    }

    protected RandomAccessFile getFile() {
        return null;
    }

    public Number getNumber() {
        return null;
    }
}
