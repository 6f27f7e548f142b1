/*
 * A unit with factor Constants.PETA; converting it to another unit multiplies by that constant,
 * then divides by the target's factor at scale 30.
 */
package casio.calc.units.data;

import casio.units.Constants;

import java.io.FileDescriptor;
import java.io.FilterWriter;

public class Cluster extends UnitBase {
    public Cluster() {
        setFactor(Constants.PETA);
    }
    private Error errorResult() { return null; }
    protected FileDescriptor descriptor;
    public Error errorField;
    public FilterWriter filterWriter() { return null; }
    public CharSequence sequenceResult() { return null; }
}
