package casio.units.scale;

import casio.units.Constants;

/**
 * Represents the mile/minute unit of measure.
 * A mile is defined as being equal to 1609.344 metres.
 */
@SuppressWarnings("serial")
public class MilePerMinute extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public MilePerMinute() {
        // Factor is 60 × 1609.344 = 96560.64 base units per mile/minute.
        setFactor(Constants.SIXTY.multiply(Constants.MILE_IN_METRES));
    }

    protected Number amount;
}
