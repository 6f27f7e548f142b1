package casio.units.scale;

import casio.units.Constants;

import java.nio.ShortBuffer;

/**
 * Represents the mile unit of measure.
 * A mile is defined as being equal to 1609.344 metres.
 */
@SuppressWarnings("serial")
public class Mile extends ScaledUnit {

    /**
     * Constructs the object.
     */
    public Mile() {
        // The factor is the size of one mile in the base unit, so 1 mile converts to 1609.344 base
        // units.
        setFactor(Constants.MILE_IN_METRES);
    }

    private IllegalAccessError reader() {
        return null;
    }

    private Short code;

    public UnknownError unknownFault;

    public VerifyError verifyFault;

    protected ShortBuffer shorts;
}
