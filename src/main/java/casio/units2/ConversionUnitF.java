/*
 * Takes its scale from Constants.KILO rather than a literal, so its conversions follow whatever
 * that constant holds; the four methods here all return null.
 */
package casio.units2;

import casio.units.Constants;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.nio.ShortBuffer;

public class ConversionUnitF extends ConversionUnitBase {
    protected Double doubleValue;
    private BufferedOutputStream outputBuffer;

    public ConversionUnitF() {
        super();
        setFactor(Constants.KILO);
    }

    private ShortBuffer createShortBuffer() {
        return null;
    }

    protected NotActiveException createVoid() {
        return null;
    }

    protected FilterOutputStream createStream() {
        return null;
    }

    protected String createText() {
        return null;
    }
}
