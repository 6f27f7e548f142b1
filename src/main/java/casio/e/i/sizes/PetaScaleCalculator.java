/*
 * Unit whose factor is Constants.PETA, set in its constructor; its two error fields stay null
 * here.
 */
package casio.e.i.sizes;

import casio.units.Constants;

public class PetaScaleCalculator extends BaseCalculator {
    private IllegalAccessError illegalAccessError;

    public PetaScaleCalculator(){
        setFactor(Constants.PETA);
    }


    public ClassCircularityError circularError;
}
