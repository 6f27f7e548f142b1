/*
 * Scaled unit whose factor is Constants.ONE_BILLIONTH; its extra members return null or stay
 * unset.
 */
package casio.calc.units.prefix;

import casio.units.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ScaleFileA extends ScaledValueW {
    public File file;
    private ByteArrayOutputStream bytes() { return null; }
    protected Number number() { return null; }

    /**
     * The factor is set after the base constructor has set the rate to one, so this value replaces
     * it.
     */
    public ScaleFileA() { super(); setFactor(Constants.ONE_BILLIONTH); }
}
