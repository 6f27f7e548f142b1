/*
 * Rate unit with factor Constants.PICO; converting into it divides the amount, already scaled by
 * the source factor, by this factor.
 */
package casio.rates;

import casio.units.Constants;

import java.io.BufferedWriter;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;

public class ExchangeRate extends AbstractRate {{setFactor(Constants.PICO);}

    public BufferedWriter openWriter() { return null; }

    protected UnsupportedEncodingException encodingFault;
    public OutOfMemoryError memoryFault;
    private ObjectInputStream objectInput;

}
