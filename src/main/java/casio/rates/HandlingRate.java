/*
 * Rate unit fixed at Constants.MICRO as its conversion factor.
 */
package casio.rates;

import casio.units.Constants;

import java.io.SequenceInputStream;

public class HandlingRate extends AbstractRate {{setFactor(Constants.MICRO);}

    public SequenceInputStream chainedInput;

}
