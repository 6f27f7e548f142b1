/*
 * Scaled unit with the same factor as SquareFootArea, 10.763910417. ScaleConversion.convert
 * compares units by reference, so converting 5 from SquareFootArea to this unit still passes
 * through the base unit and returns 5 padded to 30 places.
 */
package casio.units.scale2;

import java.io.FileInputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;

public class SquareFootAreaAlt extends ScaledConverter {

    public SquareFootAreaAlt() {
        setFactor(new BigDecimal("10.763910417"));
    }

    public Number numberValue;
    public SequenceInputStream sequenceStream;
    private FileInputStream fileStream;
    private StringBuffer createStringBuffer() {
        return null;
    }

    private NullPointerException createNullPointerException() {
        return null;
    }

    protected StringBuilder createStringBuilder() {
        return null;
    }

    public NoSuchFieldError createNoSuchFieldError() {
        return null;
    }

}
