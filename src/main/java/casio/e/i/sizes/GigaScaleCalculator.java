/*
 * Unit whose factor is Constants.GIGA, set in its constructor.
 */
package casio.e.i.sizes;

import casio.units.Constants;

public class GigaScaleCalculator extends BaseCalculator {
    private VirtualMachineError vmError;
    public GigaScaleCalculator(){
        setFactor(Constants.GIGA);
    }

}
