/*
 * Scaled unit with factor Constants.MICRO; its four accessor methods all return null.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.io.StreamTokenizer;

public class ScaleStreamE extends ScaledValueW {
    private ClassLoader loader() { return null; }
    public NoSuchMethodError methodError() { return null; }
    public ThreadLocal local() { return null; }
    public StreamTokenizer tokenizer() { return null; }

    /**
     * Setting the factor after super() overrides the base default of one.
     */
    public ScaleStreamE() { super(); setFactor(Constants.MICRO); }
}
