package casio.units.scale;

import casio.units.Constants;

import java.io.FilterInputStream;
import java.io.InvalidObjectException;

/**
 * Represents the inch unit of measure.
 * A inch is defined as being equal to 0.0254 metres.
 */
@SuppressWarnings("serial")
public class Inch extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public Inch() {
        // The factor is the size of one inch in the base unit, so 10 in converts to 0.254 base
        // units.
        setFactor(Constants.INCH_IN_METRES);
    }

    protected FilterInputStream source;

    public String label;

    protected InvalidObjectException reader() {
        return null;
    }
}
