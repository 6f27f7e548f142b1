package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.NotActiveException;

/**
 * Quantity whose factor is Prefixes.KILO; only the constructor's factor takes part in conversion.
 */
public class FlagQuantity extends QuantityBase {
    public FlagQuantity() {
        setFactor(Prefixes.KILO);
    }

    protected InstantiationException overflowError() {
        return null;
    }


    public FileDescriptor descriptor;


    private FilterWriter filter;

    private IllegalAccessException accessFailure;

    private NotActiveException inactiveState;
}
