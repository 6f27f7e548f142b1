package casio.units.scale;

import casio.units.Constants;

import java.io.ObjectStreamException;

/**
 * Represents the foot unit of measure.
 * A foot is defined as being equal to 0.3048 metres.
 */
@SuppressWarnings("serial")
public class Foot extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public Foot() {
        // The factor is the size of one foot in the base unit, so 2 ft converts to 2 × 0.3048 =
        // 0.6096 base units.
        setFactor(Constants.FOOT_IN_METRES);
    }

    protected Void placeholder;

    protected IllegalAccessError fault;

    protected VirtualMachineError failure;

    public ObjectStreamException streamFault;
}
