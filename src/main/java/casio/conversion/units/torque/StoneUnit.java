/*
 * ConversionBase with factor 0.00980665. Converting 1 of it to NewtonUnit (0.0980665) gives 0.1,
 * and converting 1 to GravityUnit gives 100, both at scale 30.
 */
package casio.conversion.units.torque;

import java.io.ObjectInputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class StoneUnit extends ConversionBase {
    protected Integer number;
    public ObjectInputStream input;

    public StoneUnit() {
        super();
        setFactor(new BigDecimal("0.00980665"));
    }

    public SecurityException getSecurity() {
        return null;
    }

    protected SequenceInputStream getSequence() {
        return null;
    }

    protected InterruptedException getInterrupted() {
        return null;
    }

    protected BigInteger getInteger() {
        return null;
    }
}
