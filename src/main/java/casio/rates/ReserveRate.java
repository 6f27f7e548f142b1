/*
 * Rate unit built with factor Constants.TERA; its mode field does not affect the rounding of
 * conversions.
 */
package casio.rates;

import casio.units.Constants;

import java.io.ByteArrayOutputStream;
import java.math.RoundingMode;

public class ReserveRate extends AbstractRate {{setFactor(Constants.TERA);}

    protected RoundingMode mode;
    private ByteArrayOutputStream byteBuffer;

}
