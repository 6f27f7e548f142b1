/*
 * Rate unit whose conversion factor is Constants.FEMTO, set by an instance initializer.
 */
package casio.rates;

import casio.units.Constants;

import java.io.CharConversionException;

public class SurchargeRate extends AbstractRate {{setFactor(Constants.FEMTO);}

    private Character readChar() { return null; }

    public CharConversionException conversionFault;

}
