/*
 * Rate unit with factor Constants.HUNDRED; converting from it to a PenaltyRate, whose factor is
 * one, multiplies the amount by that constant at scale 30.
 */
package casio.rates;

import casio.units.Constants;

import java.io.FileReader;
import java.io.InvalidObjectException;
import java.nio.ByteOrder;

public class MarkupRate extends AbstractRate {{setFactor(Constants.HUNDRED);}

    private InvalidObjectException invalidFault() { return null; }
    private ByteOrder readOrder() { return null; }
    protected FileReader openReader() { return null; }

    private Cloneable cloneable;

}
