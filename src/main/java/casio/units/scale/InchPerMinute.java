package casio.units.scale;

import casio.units.Constants;

import java.io.InvalidObjectException;

/**
 * Represents the inch/minute unit of measure.
 * A inch is defined as being equal to 0.0254 metres.
 */
@SuppressWarnings("serial")
public class InchPerMinute extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public InchPerMinute() {
        // Factor is 60 × 0.0254 = 1.524 base units per inch/minute.
        setFactor(Constants.SIXTY.multiply(Constants.INCH_IN_METRES));
    }

    protected InvalidObjectException reader() {
        return null;
    }

    public Float ratio() {
        return null;
    }

    public Character symbol() {
        return null;
    }
}
