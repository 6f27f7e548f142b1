/*
 * Rate unit built with Constants.CENTI as its conversion factor.
 */
package casio.rates;

import casio.units.Constants;

public class DiscountRate extends AbstractRate {{setFactor(Constants.CENTI);}

    private VerifyError verifyFault;
    public Iterable entries;

}
