/*
 * Rate unit whose conversion factor is Constants.ZETTA, assigned as each instance is constructed.
 */
package casio.rates;

import casio.units.Constants;

import java.io.BufferedWriter;

public class LevyRate extends AbstractRate {{setFactor(Constants.ZETTA);}

    protected StringIndexOutOfBoundsException sinkError() { return null; }

    protected BufferedWriter sink;

}
