package casio.e.i.measures;

import casio.units.Constants;

import java.io.NotActiveException;

/**
 * Unit whose factor is Constants.KILO; the other members add no behaviour to conversion.
 */
public class CountUnit extends UnitBase {
    public CountUnit() {
        setFactor(Constants.KILO);
    }

    public IllegalMonitorStateException monitor;

    protected IncompatibleClassChangeError status() {
        return null;
    }

    protected NotActiveException pendingState() {
        return null;
    }
}
