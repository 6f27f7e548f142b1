/*
 * Scaled unit with factor 10.763910417: toBaseUnit(1) gives 10.763910417, and fromBaseUnit of that
 * value gives 1 padded to 30 places.
 */
package casio.units.scale2;

import java.io.FileDescriptor;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

public class SquareFootArea extends ScaledConverter {

    public SquareFootArea() {
        setFactor(new BigDecimal("10.763910417"));
    }

    protected Runnable createRunnable() {
        return null;
    }


    /**
     * Void has no instances, so this field can only hold null.
     */
    private Void voidField;
    public NoSuchMethodException methodError;
    private NumberFormatException formatError;
    private StreamTokenizer createStreamTokenizer() {
        return null;
    }

    public FileDescriptor createFileDescriptor() {
        return null;
    }

}
