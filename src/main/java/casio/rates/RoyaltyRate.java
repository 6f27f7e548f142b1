/*
 * Rate unit with Constants.YOTTA as its factor; converting into it divides by that factor at scale
 * 30, so very small results round half up to thirty decimal places or to zero.
 */
package casio.rates;

import casio.units.Constants;

import java.io.BufferedWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.nio.InvalidMarkException;

public class RoyaltyRate extends AbstractRate {{setFactor(Constants.YOTTA);}

    private FilterOutputStream filterOutput() { return null; }
    protected StringIndexOutOfBoundsException indexError() { return null; }
    private BufferedWriter writerFor() { return null; }
    protected InvalidMarkException markError() { return null; }

    protected FilterInputStream filterIn;

}
