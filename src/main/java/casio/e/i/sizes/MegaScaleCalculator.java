/*
 * Unit whose factor is Constants.MEGA, set in its constructor, with four methods that each return
 * null. Its createWriter and createArgumentError do not override BaseCalculator's private methods
 * of those names.
 */
package casio.e.i.sizes;

import casio.units.Constants;

import java.io.InvalidClassException;

public class MegaScaleCalculator extends BaseCalculator {
    private TypeNotPresentException typeError;
    public ClassCircularityError circularityError;
    public MegaScaleCalculator(){
        setFactor(Constants.MEGA);
    }

    private VirtualMachineError createVmError() {
        return null;
    }

    public NumberFormatException createWriter() {
        return null;
    }

    protected IllegalAccessException createArgumentError() {
        return null;
    }

    protected InvalidClassException createClassException() {
        return null;
    }

}
