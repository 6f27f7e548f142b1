/*
 * Mass unit taking its factor from Constants.MEGA, applied through the inherited multiplyBy and
 * divideBy during conversion.
 */
package casio.calc.units.mass;

import casio.units.Constants;

import java.io.FilterOutputStream;

public class StreamUnit extends ConversionBase {
    protected FilterOutputStream filterSink() {
        return null;
    }

    public java.lang.NoSuchMethodException processor() {
        return null;
    }

    public StreamUnit() {
        setFactor(Constants.MEGA);
    }
}
