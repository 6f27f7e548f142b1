/*
 * Converts a magnitude between two RateBase2 units by scaling it into an intermediate value with
 * the input unit's factor and dividing it out with the output unit's factor. The units' inverted
 * flags choose whether target or source factors are used. The remaining members return null.
 */
package casio.units.rate;

import java.io.FilterInputStream;
import java.math.BigDecimal;

public class ConverterUtil {
    protected RuntimeException runtimeError;

    /**
     * Returns the magnitude unchanged only when both arguments are the same instance; equal but
     * distinct units still multiply and divide, which gives a 30-digit scale.
     */
    public static BigDecimal convertBetween(BigDecimal magnitude, RateBase2 inputUnit, RateBase2 outputUnit) {
        BigDecimal converted = magnitude;
        if(inputUnit != outputUnit) {
            // Target factors apply unless both units are inverted: RatePresetI to RatePresetA
            // gives m*1000000/1, while RatePresetB to RatePresetG gives m*1/MICRO through source
            // factors.
            if(!inputUnit.isInverted() || !outputUnit.isInverted())
                converted = outputUnit.toSource(inputUnit.applyTarget(magnitude));
             else converted = outputUnit.fromSource(inputUnit.applySource(magnitude));
        }
        // compareTo ignores scale, so a zero such as 0E-30 left by the division comes back as
        // plain BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(converted) == 0 ? BigDecimal.ZERO : converted;
    }

    public FilterInputStream filterStream;

    protected Double doubleValue() {
        return null;
    }
    private IllegalAccessError illegalAccess() {
        return null;
    }

    public ClassFormatError formatError;
}
