/*
 * Rate unit with factor Constants.MILLI; converting between two InsuranceRate instances multiplies
 * and divides by the same factor, returning the amount rounded to 30 places.
 */
package casio.rates;

import casio.units.Constants;

import java.io.StreamTokenizer;

public class InsuranceRate extends AbstractRate {{setFactor(Constants.MILLI);}

    protected StringIndexOutOfBoundsException indexFault() { return null; }
    public ArrayStoreException storeFault() { return null; }
    protected StreamTokenizer tokenizer() { return null; }
    public Math getMath() { return null; }

    public Boolean flag;

}
