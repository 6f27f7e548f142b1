/*
 * Scaled unit in the scale package whose factor is Constants.KILO, converted through ScaleOps
 * rather than the prefix-package helpers.
 */
package casio.calc.units.scale;

import java.io.CharArrayWriter;
import java.io.FilterWriter;
import casio.units.Constants;

public class ScaleFromConstant extends ScaledValue {
    public NoSuchMethodException methodError;
    private NoSuchFieldException fieldError;
    private IncompatibleClassChangeError changeError;
    private FilterWriter filter;

    public ScaleFromConstant() { super(); setFactor(Constants.KILO); }
    protected Float scalar() { return null; }
    protected CharArrayWriter writer() { return null; }
}
