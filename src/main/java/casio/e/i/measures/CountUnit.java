package casio.e.i.measures;

import casio.calc.units.Prefixes;

import java.io.NotActiveException;

/**
 * Unit whose factor is Prefixes.KILO; the other members add no behaviour to conversion.
 */
public class CountUnit extends UnitBase {
    public CountUnit() {
        setFactor(Prefixes.KILO);
    }

    public IllegalMonitorStateException monitor;

    protected IncompatibleClassChangeError status() {
        return null;
    }

    protected NotActiveException pendingState() {
        return null;
    }
}
