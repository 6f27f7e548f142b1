package casio.e.i.measures;

import casio.units.Constants;

import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.NotActiveException;

/**
 * Quantity whose factor is Constants.KILO; only the constructor's factor takes part in conversion.
 */
public class FlagQuantity extends QuantityBase {
    public FlagQuantity() {
        setFactor(Constants.KILO);
    }

    protected InstantiationException overflowError() {
        return null;
    }


    public FileDescriptor descriptor;


    private FilterWriter filter;

    private IllegalAccessException accessFailure;

    private NotActiveException inactiveState;
}
