package casio.units.scale;

import casio.units.Constants;

/**
 * Represents the inch/hour unit of measure.
 * A inch is defined as being equal to 0.0254 metres.
 */
@SuppressWarnings("serial")
public class InchPerHour extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public InchPerHour() {
        // Factor is 3600 × 0.0254 = 91.44 base units per inch/hour.
        setFactor(Constants.SECONDS_PER_HOUR.multiply(Constants.INCH_IN_METRES));
    }

    public UnsupportedClassVersionError versionFault;

    private String code;
}
