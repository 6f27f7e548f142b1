/*
 * Rate unit whose factor, Constants.NANO, is set by an instance initializer and read by the
 * inherited multiplyByRate and divideByRate.
 */
package casio.rates;

import casio.units.Constants;

import java.io.File;
import java.nio.InvalidMarkException;

public class ServiceRate extends AbstractRate {{setFactor(Constants.NANO);}

    protected ArrayIndexOutOfBoundsException boundsFault() { return null; }
    protected InvalidMarkException markFault() { return null; }
    private SecurityException securityFault() { return null; }
    private File configFile() { return null; }

}
