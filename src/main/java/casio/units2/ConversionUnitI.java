/*
 * Takes its scale from Constants.MEGA, the same source as ConversionUnitR, so converting between
 * the two divides a value by the number it was just multiplied by; the four methods here return
 * null.
 */
package casio.units2;

import casio.units.Constants;

import java.io.NotSerializableException;
import java.nio.ByteBuffer;

public class ConversionUnitI extends ConversionUnitBase {
    protected IllegalAccessException accessError;
    private NotSerializableException serializationError;

    public ConversionUnitI() {
        super();
        setFactor(Constants.MEGA);
    }

    private StringBuffer createStringBuffer() {
        return null;
    }

    protected ArrayStoreException createVoid() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    public ByteBuffer getByteBuffer() {
        return null;
    }
}
