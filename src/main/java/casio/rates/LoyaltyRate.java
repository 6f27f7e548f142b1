/*
 * Rate unit using Constants.PETA as its factor; an amount converted out of it is first multiplied
 * by that factor.
 */
package casio.rates;

import casio.units.Constants;

import java.io.OutputStream;
import java.nio.Buffer;

public class LoyaltyRate extends AbstractRate {{setFactor(Constants.PETA);}

    protected IllegalAccessException accessError() { return null; }
    public OutputStream openOutput() { return null; }

    protected Buffer outputBuffer;
    private StackTraceElement traceElement;

}
