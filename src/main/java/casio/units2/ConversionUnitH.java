/*
 * Sets the scale to 4448.2216152605, which is 1000 times ConversionUnitP's 4.4482216152605. So 1
 * converted from this unit to ConversionUnitP gives 4448.2216152605 / 4.4482216152605 = 1000. The
 * other methods return null.
 */
package casio.units2;

import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class ConversionUnitH extends ConversionUnitBase {
    public Character characterValue;
    private IllegalMonitorStateException stateError;

    public ConversionUnitH() {
        super();
        setFactor(new BigDecimal("4448.2216152605"));
    }

    private InvalidMarkException createMarkError() {
        return null;
    }

    private FilterReader createReader() {
        return null;
    }

    public StreamTokenizer createVoid() {
        return null;
    }

    protected DataOutputStream createDataStream() {
        return null;
    }
}
