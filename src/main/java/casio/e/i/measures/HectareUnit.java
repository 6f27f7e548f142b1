package casio.e.i.measures;

import casio.units.Constants;

import java.io.DataInputStream;

/**
 * The {@code HectareUnit} class is a {@code MeasureUnit} with the
 * factor {@link Constants#HUNDRED}.
 */
public class HectareUnit extends MeasureUnit{

    /**
     * Constructs a new {@code HectareUnit} instance.
     * Sets the factor to {@link Constants#HUNDRED}.
     */
    public HectareUnit(){
        // The factor comes from Constants. Converting into this unit divides by it with half-up
        // rounding at 30 decimal places.
        setFactor(Constants.HUNDRED);
    }

    /**
     * Gets a error.
     * @return always {@code null}.
     */
    private IllegalMonitorStateException monitorError(){
        return null;
    }

    /**
     * Gets a data input stream.
     * @return always {@code null}.
     */
    private DataInputStream dataInput(){
        return null;
    }
}
