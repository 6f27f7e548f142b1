/*
 * Rate unit set to Constants.YOCTO by an instance initializer; the other members play no part in
 * conversion, which reads only the factor inherited from AbstractRate.
 */
package casio.rates;

import casio.units.Constants;

import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class InterestRate extends AbstractRate {{setFactor(Constants.YOCTO);}

    public Float weightValue() { return null; }
    private InputStreamReader openStreamReader() { return null; }

    private PrintStream printStream;
    private FilterInputStream filterInput;
    protected CharSequence sequence;
    protected Short shortValue;

}
