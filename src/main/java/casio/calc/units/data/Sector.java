/*
 * A unit with factor Constants.GIGA, which UnitConverter uses as the multiplier when converting
 * from Sector and as the divisor, at scale 30 with HALF_UP rounding, when converting to it.
 */
package casio.calc.units.data;

import casio.units.Constants;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FilterReader;
import java.io.ObjectOutputStream;

public class Sector extends UnitBase {
    public Sector() {
        setFactor(Constants.GIGA);
    }
    private IllegalStateException stateError() { return null; }
    protected CharConversionException charError() { return null; }
    public ObjectOutputStream objectOutput() { return null; }
    protected FilterReader reader;
    protected Cloneable cloneable;
    protected DataInputStream dataInput;
    private StrictMath mathField;
}
