/*
 * A non-inverted rate unit whose target factor is the MEGA constant; bufferError returns null.
 */
package casio.units.rate;

import casio.units.Constants;

import java.nio.ReadOnlyBufferException;

public class RatePresetF extends RateBase2 {

    public RatePresetF() {
        super.setFactor(Constants.MEGA);
    }

    public ReadOnlyBufferException bufferError() {
        return null;
    }
}
