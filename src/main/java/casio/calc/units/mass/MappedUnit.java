/*
 * Mass unit whose factor is Constants.NANO, assigned in the constructor. ConversionMath then
 * multiplies values leaving this unit by it and divides values entering it by it.
 */
package casio.calc.units.mass;

import casio.units.Constants;

import java.io.DataInputStream;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public class MappedUnit extends ConversionBase {
    protected NoSuchFieldException fieldIssue;

    public AbstractMethodError abstractIssue;

    protected IllegalAccessError processor() {
        return null;
    }

    private ClassCircularityError circularIssue() {
        return null;
    }

    public java.io.DataInputStream dataStream() {
        return null;
    }

    protected java.nio.ByteOrder byteOrder() {
        return null;
    }

    protected MappedByteBuffer mappedView;

    public MappedUnit() {
        // Because divideBy is inherited, results converted into this unit are rounded HALF_UP to
        // 30 decimals.
        setFactor(Constants.NANO);
    }
}
