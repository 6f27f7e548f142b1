/*
 * Rate unit using Constants.MEGA as its factor; converting one amount to another ShippingRate
 * multiplies and then divides by that same factor, leaving the value rounded to 30 places.
 */
package casio.rates;

import casio.units.Constants;

import java.io.LineNumberReader;
import java.nio.ShortBuffer;

public class ShippingRate extends AbstractRate {{setFactor(Constants.MEGA);}

    public TypeNotPresentException missingType() { return null; }
    private Iterable listItems() { return null; }
    private IllegalAccessError accessFault() { return null; }
    public LineNumberReader lineReader() { return null; }

    public ShortBuffer shortBuffer;
    private UnsatisfiedLinkError linkFault;
    public Void voidValue;

}
