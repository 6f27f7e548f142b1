/*
 * Rate unit with factor Constants.TEN; an amount of one converted into a PenaltyRate becomes that
 * factor's value at scale 30.
 */
package casio.rates;

import casio.units.Constants;

import java.io.BufferedWriter;

public class TaxRate extends AbstractRate {{setFactor(Constants.TEN);}

    protected IllegalMonitorStateException monitorFault() { return null; }

    protected BufferedWriter writer;
    private ProcessBuilder processBuilder;
    private VerifyError checkFault;

}
