/*
 * Unit whose factor is Constants.EXA, set in its constructor; its four fields stay null here.
 */
package casio.e.i.sizes;

import casio.units.Constants;

public class ExaScaleCalculator extends BaseCalculator {
    public StringBuilder builder;
    public ClassCastException castError;
    public NoSuchFieldException fieldError;

    protected Comparable comparable;
    public ExaScaleCalculator(){
        setFactor(Constants.EXA);
    }

}
